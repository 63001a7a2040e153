/*
 * Per-pixel color arithmetic on packed ARGB ints: clamping to a byte, a darken-style blend used
 * for the pencil sketch's neighborhood minimum, and a color-dodge pass that writes into its target
 * array.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Color;

public final class ColorUtils {

    public static int clampChannel(int value) {
        if (value < 0) {
            return 0;
        }
        if (value > 255) {
            return 255;
        }
        return value;
    }

    // Takes the per-channel minimum; if the first color is not opaque, it is composited over the second.
    public static int blendArgb(int color, int other) {
        int alpha = (color >> 24) & 255;
        int otherAlpha = (other >> 24) & 255;
        int red = Math.min((color >> 16) & 255, (other >> 16) & 255);
        int green = Math.min((color >> 8) & 255, (other >> 8) & 255);
        int blue = Math.min(color & 255, other & 255);
        if (alpha != 255) {
            // Since alpha*255/255 equals alpha, weight is just the first color's alpha. Example:
            // alpha 128 over an opaque color gives otherWeight 255*127/255 = 127, so the result
            // alpha is 255.
            int weight = (alpha * 255) / 255;
            int otherWeight = (otherAlpha * (255 - weight)) / 255;
            red = clampChannel(((red * weight) + (((other >> 16) & 255) * otherWeight)) / 255);
            green = clampChannel(((green * weight) + (((other >> 8) & 255) * otherWeight)) / 255);
            blue = clampChannel(((blue * weight) + ((other & 255) * otherWeight)) / 255);
            alpha = clampChannel(weight + otherWeight);
        }
        return (green << 8) | (alpha << 24) | (red << 16) | blue;
    }

    // Color dodge of one channel value.
    private static int dodgeChannel(int base, int blend) {
        // blend is 0..255, so the divisor stays 1..256 and never reaches zero. Base 100 with blend
        // 128 gives 100*128/128 + 100 = 200, while blend 255 goes far past 255 and is capped.
        int result = ((base * blend) / (256 - blend)) + base;
        return result > 255 ? 255 : result;
    }

    /**
     * Both arrays are row-major with width*height entries; the result overwrites targetPixels and
     * is always opaque.
     */
    public static void dodgeBlendPixels(int[] basePixels, int[] targetPixels, int width, int height) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int baseColor = basePixels[(y * width) + x];
                int targetColor = targetPixels[(y * width) + x];
                targetPixels[(y * width) + x] = Color.argb(255, dodgeChannel(Color.red(baseColor), Color.red(targetColor)), dodgeChannel(Color.green(baseColor), Color.green(targetColor)), dodgeChannel(Color.blue(baseColor), Color.blue(targetColor)));
            }
        }
    }
}
