package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Bitmap;

/**
 * Box blur run three times over rows and columns (close to a Gaussian); the radius is amount / 10
 * pixels and the cost does not grow with it.
 */
public class BlurFilter extends NamedFilter {
    private int amount = 0;

    public BlurFilter() {
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns a new mutable ARGB_8888 bitmap of the same size; the input is only read.
     */
    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int radius = this.amount / 10;
        if (radius > 0) {
            int[] transposed = new int[(width * height)];
            for (int pass = 0; pass < 3; pass++) {
                // Each call blurs the rows and writes them as columns, so two calls cover both axes.
                blurRows(pixels, transposed, width, height, radius);
                blurRows(transposed, pixels, height, width, radius);
            }
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    // Running sums per channel; pixels past an edge repeat the edge pixel.
    private static void blurRows(int[] in, int[] out, int width, int height, int radius) {
        int div = (radius * 2) + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int color = in[row + Math.min(Math.max(i, 0), width - 1)];
                a += color >>> 24;
                r += (color >> 16) & 255;
                g += (color >> 8) & 255;
                b += color & 255;
            }
            for (int x = 0; x < width; x++) {
                out[(x * height) + y] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int add = in[row + Math.min(x + radius + 1, width - 1)];
                int sub = in[row + Math.max(x - radius, 0)];
                a += (add >>> 24) - (sub >>> 24);
                r += ((add >> 16) & 255) - ((sub >> 16) & 255);
                g += ((add >> 8) & 255) - ((sub >> 8) & 255);
                b += (add & 255) - (sub & 255);
            }
        }
    }
}
