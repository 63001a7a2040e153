/*
 * Base for filters that process a whole pixel array at once. filterImage sets bounds and workRect
 * to the full image and lets setupRect adjust the work rectangle. It then passes the pixels and
 * that rectangle to applyRegion.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Rect;

public abstract class RectFilter {
    protected Rect bounds;
    protected Rect workRect;

    protected abstract int[] applyRegion(int width, int height, int[] pixels, Rect rect);

    public int[] filterImage(int[] pixels, int width, int height) {
        this.bounds = new Rect(0, 0, width, height);
        this.workRect = new Rect(0, 0, width, height);
        setupRect(this.workRect);
        return applyRegion(width, height, pixels, this.workRect);
    }

    /**
     * By default the work rectangle stays the whole image.
     */
    protected void setupRect(Rect r) {
    }
}
