/*
 * A drawable sticker that also paints a circle with a settable center and a radius of 30, with the
 * circle drawn beneath the drawable.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleSticker extends DrawableSticker  {
    /**
     * Has no setter and is assigned nowhere else, so getRadius returns 30.
     */
    private float radius=30;
    private float padding=10;
    private float centerX;
    private float centerY;
    public CircleSticker(Drawable drawable) {
        super(drawable);
    }

    /**
     * The circle uses raw canvas coordinates, and its center stays at 0,0 until set; the drawable
     * is then drawn through the sticker matrix and lands on top.
     */
    public void drawCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY,radius, paint);
        super.draw(canvas);
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
    public float getRadius() {
        return radius;
    }
}
