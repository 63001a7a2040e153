package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger detector: reports the focus point, the pointer0-to-pointer1 vector and the span ratio
 * to the last event the listener accepted. Coordinates are those of the events (the view's own).
 */
public class GestureDetails {
    private final ScaleGestureBase listener;
    private boolean inProgress;
    private final Vector2D vector = new Vector2D();
    private float focusX, focusY, span, acceptedSpan;

    public GestureDetails(ScaleGestureBase listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP) {
            // A lifted finger ends the gesture; with two still down the next move begins a new one.
            inProgress = false;
            return false;
        }
        if (event.getPointerCount() < 2) {
            return false;
        }
        read(event);
        if (action == MotionEvent.ACTION_POINTER_DOWN || !inProgress) {
            // A new finger starts the gesture afresh from the pointers now down.
            acceptedSpan = span;
            inProgress = listener.onGestureBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && listener.onGestureUpdate(view, this)) {
            acceptedSpan = span;
        }
        return inProgress;
    }

    private void read(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2.0f;
        focusY = (y0 + y1) / 2.0f;
        vector.set(x1 - x0, y1 - y0);
        span = vector.length();
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getX() {
        return focusX;
    }

    public float getY() {
        return focusY;
    }

    public Vector2D getVector() {
        return vector;
    }

    public float getScale() {
        return acceptedSpan > 0.0f ? span / acceptedSpan : 1.0f;
    }
}
