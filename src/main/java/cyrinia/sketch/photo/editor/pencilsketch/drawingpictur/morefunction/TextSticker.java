/*
 * A sticker that draws an optional background drawable and then a StaticLayout text block, both
 * through the sticker matrix. Its size comes from the background drawable's intrinsic dimensions,
 * so getWidth, getHeight and the inherited geometry and hit-test methods need a drawable.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextSticker extends Sticker {
    private Drawable drawable;
    private Rect textBounds;
    private Rect bounds;
    private StaticLayout textLayout;

    public TextSticker() {
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        // The background pass is skipped when no drawable is set.
        if (this.drawable != null) {
            this.drawable.setBounds(this.bounds);
            this.drawable.draw(canvas);
        }

        canvas.restore();
        // A second save and concat gives the text its own transform state, separate from the
        // background pass.
        canvas.save();
        canvas.concat(this.matrix);
        // When the text area spans the full sticker width, the text is centered vertically in the
        // whole sticker; for example, a height of 200 and a layout height of 60 translate y by 70.
        if (this.textBounds.width() == this.getWidth()) {
            canvas.translate(0.0F, (float)(this.getHeight() / 2 - this.textLayout.getHeight() / 2));
        } else {
            // Otherwise the text starts at the text area's left edge and is centered vertically
            // within that area's height.
            canvas.translate((float)this.textBounds.left, (float)(this.textBounds.top + this.textBounds.height() / 2 - this.textLayout.getHeight() / 2));
        }

        this.textLayout.draw(canvas);
        canvas.restore();
    }

    public int getWidth() {
        // The width comes from the background drawable alone; the text layout does not affect it.
        return this.drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public void release() {
        super.release();
        // Once the drawable is null, getWidth and getHeight can no longer be called, so release
        // must come last.
        if (this.drawable != null) {
            this.drawable = null;
        }
    }

    public Drawable getDrawable() {
        return this.drawable;
    }
}
