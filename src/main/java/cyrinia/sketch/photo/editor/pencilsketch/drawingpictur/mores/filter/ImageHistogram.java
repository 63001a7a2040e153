/*
 * Gathers per-channel statistics of an ARGB pixel array. It records 256-bin counts for red, green
 * and blue, the lowest and highest occupied bin, the smallest and largest bin count, and the mean
 * value. All of this is computed once in the constructor. The no-argument constructor leaves every
 * array null.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

public class ImageHistogram {
    protected boolean grayscale = true;
    protected float[] means = null;
    protected int[] maxCounts = null;
    protected int[] minCounts = null;
    protected int[] highs = null;
    protected int[] lows = null;
    protected int pixelCount = 0;
    /**
     * Rows 0, 1 and 2 hold the red, green and blue counts; alpha is not counted.
     */
    protected int[][] histograms = null;

    public ImageHistogram() {}

    public ImageHistogram(int[] pixels, int width, int height, int offset, int stride) {
        this.histograms = new int[3][256];
        // Index 3 holds the minimum of the three lows; in highs it holds the maximum of the three
        // highs.
        this.lows = new int[4];
        this.highs = new int[4];
        this.minCounts = new int[3];
        this.maxCounts = new int[3];
        this.means = new float[3];
        this.pixelCount = width * height;
        this.grayscale = true;

        int value;
        int k;
        for (int y = 0; y < height; y++) {
            // offset is the first pixel and stride is the row pitch, so a sub-rectangle of a
            // larger array can be scanned.
            int index = (y * stride) + offset;
            for (int x = 0; x < width; x++) {
                value = pixels[index];
                this.histograms[0][(value >> 16) & 255]++;
                this.histograms[1][(value >> 8) & 255]++;
                this.histograms[2][value & 255]++;
                index++;
            }
        }
        for (int bin = 0; bin < 256; bin++) {
            // This compares whole histograms, not single pixels. An image whose channel
            // distributions match bin for bin counts as grayscale even if some pixels are colored.
            if (!(this.histograms[0][bin] == this.histograms[1][bin] && this.histograms[1][bin] == this.histograms[2][bin])) {
                this.grayscale = false;
                break;
            }
        }
        for (k = 0; k < 3; k++) {
            for (value = 0; value < 256; value++) {
                if (this.histograms[k][value] > 0) {
                    this.lows[k] = value;
                    break;
                }
            }
            for (value = 255; value >= 0; value--) {
                if (this.histograms[k][value] > 0) {
                    this.highs[k] = value;
                    break;
                }
            }
            // Empty bins take part too, so minCounts is 0 whenever any value is unused.
            this.minCounts[k] = Integer.MAX_VALUE;
            this.maxCounts[k] = 0;
            for (value = 0; value < 256; value++) {
                this.minCounts[k] = Math.min(this.minCounts[k], this.histograms[k][value]);
                this.maxCounts[k] = Math.max(this.maxCounts[k], this.histograms[k][value]);
                this.means[k] += (float) (this.histograms[k][value] * value);
            }
            // Two pixels with red 10 and 30 give a red mean of (10 + 30) / 2 = 20. With zero
            // pixels this is 0/0, and the mean becomes NaN.
            this.means[k] /= (float) this.pixelCount;
        }
        this.lows[3] = Math.min(Math.min(this.lows[0], this.lows[1]), this.lows[2]);
        this.highs[3] = Math.max(Math.max(this.highs[0], this.highs[1]), this.highs[2]);
    }

    public int getPixelCount() {
        return this.pixelCount;
    }
}
