/*
 * Base for filters that map one packed ARGB pixel at a time. filterPixels records the size through
 * setSize and copies each row into a buffer. It runs filterPixel on each entry with its x and y,
 * then writes the row into a new array, so the input array is left untouched.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

public abstract class PixelFilter {
    private int height;
    protected boolean preserveAlpha = false;
    private int width;

    public abstract int filterPixel(int x, int y, int rgb);

    public int[] filterPixels(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        // Overridable hook that sees the image size before any filterPixel call.
        setSize(this.width, this.height);
        int[] tempRow = new int[this.width];
        // pixels must hold at least width * height entries, read row by row with a stride equal to
        // width.
        int[] result = new int[(this.width * this.height)];

        for (int y = 0; y < this.height; y++) {
            int i;
            int col = 0;
            for (i = this.width * y; i < (this.width * y) + this.width; i++) {
                tempRow[col] = pixels[i];
                col++;
            }
            for (i = 0; i < this.width; i++) {
                tempRow[i] = filterPixel(i, y, tempRow[i]);
            }
            col = 0;
            for (i = this.width * y; i < (this.width * y) + this.width; i++) {
                result[i] = tempRow[col];
                col++;
            }
        }
        return result;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
