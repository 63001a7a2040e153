/*
 * Static helpers for pixel math: range mapping and clamping, linear interpolation of ints and
 * packed ARGB colors, an average gray and reading a bitmap's pixels. It also has a 2-D convolution
 * that builds a new ARGB_8888 bitmap.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageUtils {
    /**
     * Clamps value into inLow..inHigh and then maps it linearly, so mapRange(5, 0, 100, 0, 10)
     * gives 5 * (100 / 10) = 50. Both spans are taken as absolute values, so the result always
     * rises from outLow as value rises.
     */
    public static float mapRange(int value, int outLow, int outHigh, int inLow, int inHigh) {
        if (value < inLow) {
            value = inLow;
        }
        if (value > inHigh) {
            value = inHigh;
        }
        return ((float) outLow) + (((float) (value - inLow)) * (absDiff(outLow, outHigh) / absDiff(inLow, inHigh)));
    }

    /**
     * Square root of the squared difference, which is |value2 - value1| as a float.
     */
    public static float absDiff(int value1, int value2) {
        return (float) Math.sqrt(Math.pow(value2 - value1, 2.0d));
    }

    public static int clamp(int value, int min, int max) {
        return Math.min(max, Math.max(min, value));
    }

    /**
     * Keeps a channel value in 0..255, so 300 becomes 255 and -4 becomes 0.
     */
    public static int clampByte(int color) {
        return clamp(color, 0, 255);
    }

    /**
     * Each output pixel (x, y) sums the kernel over the window whose top-left corner is (x - 1, y
     * - 1), so a 3x3 kernel is centred on the pixel. Only interior pixels are written. The
     * one-pixel border of the result stays 0, which is fully transparent black.
     */
    public static Bitmap convolve(Bitmap originalImage, float[][] kernel) {
        Bitmap finalImage = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), originalImage.getConfig());
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();
        int size = kernel.length;
        int x, y, i, j, k, l;
        int convA = 0;
        int convR = convA;
        int convG = convA;
        int convB = convA;
        int[][] window = new int[size][kernel[0].length];

        int[] pixels = new int[(width * height)];
        int[] pixels2 = new int[(width * height)];
        originalImage.getPixels(pixels, 0, width, 0, 0, width, height);

        finalImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (x = 1; x <= width - 2; x++) {
            for (y = 1; y <= height - 2; y++) {
                for (i = 0; i < size; i++) {
                    for (j = 0; j < kernel[0].length; j++) {
                        window[i][j] = pixels[(y - 1 + i) * width + (x - 1 + j)];
                    }
                }
                convA = 0;
                convR = 0;
                convG = 0;
                convB = 0;
                for (k = 0; k < size; k++) {
                    for (l = 0; l < kernel[0].length; l++) {
                        // The running sum is cast to int after every term, so fractions are
                        // truncated at each step rather than once at the end.
                        convA = (int) (((float) convA)
                                + ((float) Color.alpha(window[k][l])) * kernel[k][l]);
                        convR = (int) (((float) convR)
                                + ((float) Color.red(window[k][l])) * kernel[k][l]);
                        convG = (int) (((float) convG)
                                + ((float) Color.green(window[k][l])) * kernel[k][l]);
                        convB = (int) (((float) convB)
                                + ((float) Color.blue(window[k][l])) * kernel[k][l]);
                    }
                }
                // Each channel is clamped to 0..255 before packing, so a negative or oversized sum
                // cannot spill into the bits of another channel.
                if (convA < 0) {
                    convA = 0;
                } else if (convA > 255) {
                    convA = 255;
                }
                if (convR < 0) {
                    convR = 0;
                } else if (convR > 255) {
                    convR = 255;
                }
                if (convG < 0) {
                    convG = 0;
                } else if (convG > 255) {
                    convG = 255;
                }
                if (convB < 0) {
                    convB = 0;
                } else if (convB > 255) {
                    convB = 255;
                }
                pixels2[(y * width) + x] = Color.argb(convA, convR, convG, convB);
            }
        }
        finalImage.setPixels(pixels2, 0, width, 0, 0, width, height);

        return finalImage;
    }

    /**
     * For example, lerp(0.5, 0, 255) gives 127.5, which is truncated to 127.
     */
    public static int lerp(float t, int min, int max) {
        return (int) (((float) min) + (((float) (max - min)) * t));
    }

    public static int lerpArgb(float t, int min, int max) {
        // Alpha, red, green and blue are interpolated separately. Halfway between 0xFF000000 and
        // 0xFFFFFFFF this gives 0xFF7F7F7F.
        return (lerp(t, (min >> 24) & 255, (max >> 24) & 255) << 24) | (lerp(t, (min >> 16) & 255, (max >> 16) & 255) << 16) | (lerp(t, (min >> 8) & 255, (max >> 8) & 255) << 8) | lerp(t, min & 255, max & 255);
    }

    /**
     * Integer mean of red, green and blue, so (30 + 60 + 91) / 3 = 60.
     */
    public static int gray(int rgb) {
        return ((((16711680 & rgb) >> 16) + ((rgb >> 8) & 255)) + (rgb & 255)) / 3;
    }

    /**
     * Pixels are returned row-major, one int per pixel, with a stride equal to the width.
     */
    public static int[] getPixels(Bitmap bitmap) {
        int[] resultPixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(resultPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return resultPixels;
    }
}
