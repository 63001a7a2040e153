/*
 * Remaps each color channel linearly so that inputLow..inputHigh, as fractions of 255, spread over
 * outputLow..outputHigh, clamped to 0..255. applyRegion builds the lookup table, runs filterPixel
 * over every pixel in place and then drops the table. filterPixel returns pixels unchanged while
 * the table is null.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Rect;

public class LevelsFilter extends RectFilter {

    private float inputLow = 0.0f;
    private float inputHigh = 1.0f;
    private float outputLow = 0.0f;
    private float outputHigh = 1.0f;
    private int[][] lookup;

    public void setInputLow(float v) {
        inputLow = v;
    }

    public void setInputHigh(float v) {
        inputHigh = v;
    }

    @Override
    protected int[] applyRegion(int width, int height, int[] pixels, Rect r) {
        // The histogram is used only to check that there is at least one pixel.
        ImageHistogram imageHistogram = new ImageHistogram(pixels, width, height, 0, width);
        if (imageHistogram.getPixelCount() > 0) {
            lookup = new int[3][256];
            float in0 = inputLow * 255.0f;
            float in1 = inputHigh * 255.0f;
            // Equal bounds would make the divisor zero, so the upper bound is raised by 1.
            if (in0 == in1) {
                in1 += 1.0f;
            }
            for (int i = 0; i < 3; i++) {
                int v = 0;
                while (v < 256) {
                    // With inputLow 0.2 and inputHigh 0.8, in0 = 51 and in1 = 204. Then v = 51
                    // maps to 0, 204 maps to 255, and 128 maps to 255 * 77 / 153, about 128. All
                    // three channels get the same table.
                    lookup[i][v] = ImageUtils.clampByte((int) (255.0f * (outputLow + (((((float) v) - in0) * (outputHigh - outputLow)) / (in1 - in0)))));
                    v++;
                }
            }
        } else {
            lookup = null;
        }
        int index = 0;
        // The rectangle r is not consulted; the whole array is rewritten in place and then
        // returned.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[index] = filterPixel(x, y, pixels[index]);
                index++;
            }
        }
        this.lookup = null;
        return pixels;
    }

    public int filterPixel(int x, int y, int rgb) {
        return lookup != null ? (-16777216 & rgb) | (lookup[0][(16711680 & rgb) >> 16] << 16) | (lookup[1][(rgb >> 8) & 255] << 8) | lookup[2][rgb & 255] : rgb;
    }

    @Override
    public String toString() {
        return "Colors/Levels...";
    }
}
