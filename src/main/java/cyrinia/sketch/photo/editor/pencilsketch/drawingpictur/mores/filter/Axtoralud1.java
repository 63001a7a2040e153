/*
 * Draws a bitmap scaled to fit the view while keeping its aspect ratio, centred along the axis
 * that has spare room. setBitmap stores the image and requests a redraw. onDraw recomputes the
 * placement from the current view size on every pass. getResultBitmap returns the same bitmap
 * reference that was set.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Axtoralud1 extends View {
    private Bitmap bitmap;
    public RectF fitRect = new RectF();

    public Axtoralud1(Context context) {
        this(context, null);
    }

    public Axtoralud1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Axtoralud1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            // Width over height, so a 400x200 bitmap gives 2.0.
            float ratio = (((float) this.bitmap.getWidth()) * 1.0f) / (((float) this.bitmap.getHeight()) * 1.0f);
            // First the bitmap is fitted to the full view width. In a 1000x800 view, ratio 2.0
            // gives a height of 500 and a top offset of (800 - 500) / 2 = 150.
            float newHeight = (((float) getWidth()) * 1.0f) / ratio;
            float newWidth = (float) getWidth();
            this.fitRect.top = (((float) getHeight()) - newHeight) / 2.0f;
            this.fitRect.bottom = (((float) getHeight()) - newHeight) / 2.0f;
            this.fitRect.left = 0.0f;
            this.fitRect.right = 0.0f;
            // If that is too tall for the view, the bitmap is fitted by height instead. Ratio 0.5
            // in a 1000x800 view first gives a height of 2000, so it becomes 800 with width 400
            // and a left offset of 300.
            if (newHeight > ((float) getHeight()) * 1.0f) {
                newHeight = (float) getHeight();
                newWidth = ((((float) getHeight()) * 1.0f) * ratio);
                this.fitRect.left = (((float) getWidth()) - newWidth) / 2.0f;
                this.fitRect.right = (((float) getWidth()) - newWidth) / 2.0f;
                this.fitRect.top = 0.0f;
                this.fitRect.bottom = 0.0f;
            }
            // Only fitRect.left and fitRect.top set the origin; the size comes from newWidth and
            // newHeight. The first example gives (0, 150, 1000, 650).
            Rect target = new Rect((int) this.fitRect.left, (int) this.fitRect.top, (int) (this.fitRect.left + newWidth), (int) (this.fitRect.top + newHeight));
            // Clipping keeps the scaled bitmap from painting outside the fitted area.
            canvas.clipRect(target);
            canvas.drawBitmap(this.bitmap, null, target, null);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getResultBitmap() {
        return this.bitmap;
    }
}
