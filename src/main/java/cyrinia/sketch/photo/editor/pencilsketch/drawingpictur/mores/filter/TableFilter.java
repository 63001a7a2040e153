/*
 * Pixel filter driven by per-channel lookup tables that are built lazily from mapValue.
 * filterPixels builds the tables when tablesReady is false. The base class then applies
 * filterPixel, which keeps alpha and looks up red, green and blue.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

public abstract class TableFilter extends PixelFilter {
    protected int[] blueLut;
    protected int[] greenLut;
    protected int[] redLut;
    /**
     * Subclasses clear this flag whenever a parameter changes, so the tables are rebuilt on the
     * next filterPixels call.
     */
    protected boolean tablesReady = false;

    public TableFilter() {
        this.preserveAlpha = true;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        return (-16777216 & rgb) | (this.redLut[(16711680 & rgb) >> 16] << 16) | (this.greenLut[(rgb >> 8) & 255] << 8) | this.blueLut[rgb & 255];
    }

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        if (!this.tablesReady) {
            buildTables();
        }
        return super.filterPixels(pixels, width, height);
    }

    /**
     * By default every value maps to 0, which turns all three channels black.
     */
    protected float mapValue(float v) {
        return 0.0f;
    }

    protected void buildTables() {
        // All three channels share one array, so a write to one table changes the other two.
        this.tablesReady = true;
        int[] lut = buildTable();
        this.greenLut = lut;
        this.redLut = lut;
        this.blueLut = lut;
    }

    protected int[] buildTable() {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // The input is i / 255 in 0..1. The result is scaled back by 255, truncated and
            // clamped, so mapValue may return values outside 0..1.
            lut[i] = ImageUtils.clampByte((int) (255.0f * mapValue(((float) i) / 255.0f)));
        }
        return lut;
    }
}
