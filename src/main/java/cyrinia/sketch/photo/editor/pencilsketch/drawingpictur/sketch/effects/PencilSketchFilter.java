/*
 * Makes a grayscale pencil sketch. It inverts a gray copy, takes each pixel's darkest neighbor,
 * then color-dodges the plain gray image by that result. The input bitmap is only read and stays
 * valid; a new opaque bitmap is returned.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PencilSketchFilter extends NamedFilter {
    /**
     * Columns the neighbor window reaches to the left; 0 keeps only the pixel's own column, and a
     * negative value empties the window so the minimum stays white.
     */
    int radius = 2;

    public PencilSketchFilter() {
    }

    public final Bitmap toPencilSketch(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int gray = 0;
        // Inverted grayscale
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Weights 77+151+28 sum to 256, so the shift by 8 keeps gray in 0..255, and XOR
                // with 255 inverts it. Pure red gives 255*77>>8 = 76, inverted to 179.
                gray = (((Color.blue(pixels[(y * width) + x]) * 28) + ((Color.red(pixels[(y * width) + x]) * 77) + (Color.green(pixels[(y * width) + x]) * 151))) >> 8) ^ 255;
                pixels[(y * width) + x] = Color.rgb(gray, gray, gray);
            }
        }
        int[] blended = new int[(width * height)];
        SketchParams sketchParams = new SketchParams();
        sketchParams.radius = this.radius;
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Starts at opaque white; window pixels are opaque from Color.rgb, so
                // blendArgb keeps the per-channel minimum, the darkest neighbor.
                int color = Color.WHITE;
                for (int dy = -1; dy <= 1; dy++) {
                    if (dy + y >= 0 && dy + y < height) {
                        int rowOffset = (dy + y) * width;
                        // Horizontal range runs from -radius up to the pixel itself
                        for (int dx = -sketchParams.radius; dx <= 0; dx++) {
                            if (dx + x >= 0 && dx + x < width) {
                                color = ColorUtils.blendArgb(color, pixels[x + dx + rowOffset]);
                            }
                        }
                    }
                }
                blended[index] = color;
                index++;
            }
        }
        // pixels now holds the inverted gray, so the original is read again to build the plain
        // gray base.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        toGrayscale(pixels, width, height);
        // Flat areas go near white: gray 50 everywhere inverts to 205, and dodge gives
        // 50+50*205/51 = 250. A gray-50 pixel beside a gray-200 neighbor gets minimum 55 and stays
        // near 63, which draws the edge.
        ColorUtils.dodgeBlendPixels(pixels, blended, width, height);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(blended, 0, width, 0, 0, width, height);
        System.gc();
        return output;
    }

    public static void toGrayscale(int[] pixels, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int gray = (((Color.blue(pixels[(y * width) + x]) * 28) + ((Color.red(pixels[(y * width) + x]) * 77) + (Color.green(pixels[(y * width) + x]) * 151))) >> 8);
                pixels[(y * width) + x] = Color.rgb(gray, gray, gray);
            }
        }
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }
}
