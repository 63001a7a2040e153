/*
 * Lets the user drag, scale and rotate a view by touch. onTouch passes each event to a
 * GestureDetails detector wrapping a ScaleRotateListener for this listener. Then, if
 * enableTranslate is set, it drags the view with one tracked pointer whenever no scale or rotate
 * gesture is in progress. applyTransform sets pivot, translation, clamped scale and normalized
 * rotation, in that order.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    public boolean enableRotate = true;
    public boolean enableTranslate = true;
    public boolean enableScale = true;
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
    /**
     * Pointer that drives dragging; reset to INVALID_POINTER_ID after up or cancel.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastTouchX;
    private float lastTouchY;
    private GestureDetails detector = new GestureDetails(new ScaleRotateListener(this));

    /**
     * Applies a single 360-degree correction into [-180, 180]: 190 becomes -170 and -200 becomes
     * 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformInfo info) {
        movePivot(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);
        // The scale is clamped after multiplying: 2.0 × 6 = 12 with a maximumScale of 10 gives 10.
        float scale = view.getScaleX() * info.deltaScale;
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        float rotation = normalizeAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(rotation);
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float deltaX, float deltaY) {
        // Mapping through the view's matrix turns a local offset into parent space: at scale 2, a
        // 10-pixel move shifts the view by 20.
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    // Moves the pivot while compensating the translation so the view stays in place
    @SuppressLint("NewApi")
    private static void movePivot(View v, float toPivotX, float toPivotY) {
        if (v.getPivotX() == toPivotX && v.getPivotY() == toPivotY) {
            return;
        }
        // The origin's position is compared before and after the pivot change, and the shift is
        // undone. If the origin moves from (100, 50) to (90, 60), translationX gains 10 and
        // translationY loses 10.
        float[] before = {0.0f, 0.0f};
        v.getMatrix().mapPoints(before);
        v.setPivotX(toPivotX);
        v.setPivotY(toPivotY);
        float[] after = {0.0f, 0.0f};
        v.getMatrix().mapPoints(after);
        float dx = after[0] - before[0];
        float dy = after[1] - before[1];
        v.setTranslationX(v.getTranslationX() - dx);
        v.setTranslationY(v.getTranslationY() - dy);
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The detector runs first, so isInProgress reflects this event.
        detector.onTouchEvent(view, event);
        if (enableTranslate) {
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        // No drag happens during a scale or rotate gesture. lastTouch stays fixed
                        // because event coordinates are view-local and the view follows the
                        // finger.
                        if (!detector.isInProgress()) {
                            translateView(view, x - lastTouchX, y - lastTouchY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // This value is the lifted pointer's index, not its id. If that pointer was
                    // the active one, the other of the first two pointers takes over; for example,
                    // index 0 hands over to index 1.
                    final int ptrId = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int changedPointerId = event.getPointerId(ptrId);
                    if (changedPointerId == activePointerId) {
                        final int newIndex = ptrId == 0 ? 1 : 0;
                        lastTouchX = event.getX(newIndex);
                        lastTouchY = event.getY(newIndex);
                        activePointerId = event.getPointerId(newIndex);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                default:

            }
        }


        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }
}
