/*
 * Handles every touch on an ImgTouchvi. Each event goes to the scale and gesture detectors first.
 * Outside zoom and zoom animation, a one-finger drag then moves the image's matrix by the finger's
 * movement since the previous event, limited by clampDragDelta and fixTranslation. On every event,
 * the matrix is pushed to the view, followed by the user's touch listener and the matrix-change
 * listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
    final ImgTouchvi view;
    private PointF firstFingerPoint;

    ImageTouchListener(ImgTouchvi imgTouchvi) {
        this.view = imgTouchvi;
        this.firstFingerPoint = new PointF();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        this.view.scaleDetector.onTouchEvent(event);
        this.view.gestureDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        // Skipped in ZOOM and ANIMATE_ZOOM, so drag handling does not disturb pinches or zoom
        // animations.
        if (this.view.state == TouchState.NONE || this.view.state == TouchState.DRAG || this.view.state == TouchState.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.firstFingerPoint.set(curr);
                    // A new finger down stops a running fling and starts a drag from this point.
                    if (this.view.fling != null) {
                        this.view.fling.cancel();
                    }
                    this.view.setState(TouchState.DRAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    this.view.setState(TouchState.NONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.view.state == TouchState.DRAG) {
                        float deltaX = curr.x - this.firstFingerPoint.x;
                        float deltaY = curr.y - this.firstFingerPoint.y;
                        float fixTransX = this.view.clampDragDelta(deltaX, (float) this.view.viewWidth, this.view.getImageWidth());
                        float fixTransY = this.view.clampDragDelta(deltaY, (float) this.view.viewHeight, this.view.getImageHeight());
                        this.view.matrix.postTranslate(fixTransX, fixTransY);
                        this.view.fixTranslation();
                        // Resetting the anchor on each move makes the deltas incremental. Example:
                        // a down at x 10, then moves to 15 and 22, give deltas of 5 then 7 before
                        // clamping.
                        this.firstFingerPoint.set(curr.x, curr.y);
                        break;
                    }
                    break;
            }
        }
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.userTouchListener != null) {
            this.view.userTouchListener.onTouch(v, event);
        }
        if (this.view.matrixChangeListener != null) {
            this.view.matrixChangeListener.onMatrixChanged();
        }
        // Always claims the event, so the detectors keep receiving the rest of the gesture.
        return true;
    }
}
