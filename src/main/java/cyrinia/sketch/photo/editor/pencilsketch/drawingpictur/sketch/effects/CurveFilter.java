/*
 * Copies a bitmap's pixels into a new ARGB_8888 bitmap, passing each color channel through a
 * per-channel lookup table when one is set.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Bitmap;

public final class CurveFilter extends NamedFilter {
    /**
     * Rows 0, 1 and 2 map red, green and blue; the table is cleared at the end of every
     * applyCurve, so it serves one call only.
     */
    private int[][] curveTable;

    public CurveFilter() {
    }

    public final Bitmap applyCurve(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int index = 0;
        for (int y = 0; y < height; y++) {
            int x = 0;
            while (x < width) {
                int color = pixels[index];
                if (this.curveTable != null) {
                    // Map each RGB channel through its lookup table, keeping alpha
                    int mapped = this.curveTable[2][color & 255] | ((this.curveTable[0][(color >> 16) & 255] << 16) | (-16777216 & color));
                    color = (this.curveTable[1][(color >> 8) & 255] << 8) | mapped;
                }
                pixels[index] = color;
                x++;
                index++;
            }
        }
        this.curveTable = null;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Only when the new bitmap exists is the input recycled and replaced; otherwise the input
        // comes back unchanged. Either way, callers must not use the argument after this call.
        if (output != null) {
            output.setPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.recycle();
            System.gc();
            bitmap = output;
        }
        return bitmap;
    }
}
