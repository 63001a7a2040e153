package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.PointF;

/**
 * A 2D vector; the angle between two is measured the way View.setRotation turns (clockwise positive).
 */
public class Vector2D extends PointF {

    /** Signed angle in degrees from first to second, within [-180, 180]. */
    public static float angleBetween(Vector2D first, Vector2D second) {
        float angle = (float) Math.toDegrees(Math.atan2(second.y, second.x) - Math.atan2(first.y, first.x));
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }
}
