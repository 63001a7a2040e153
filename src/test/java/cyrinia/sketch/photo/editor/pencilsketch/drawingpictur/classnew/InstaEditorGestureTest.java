/*
 * Drives a Pcecollageinstasqure that carries a MultiTouchListener, sending synthetic two-finger
 * gestures through its parent. The test checks that scale follows the change in finger spacing and
 * rotation follows the change in angle, with scale held between 0.5 and 10. InstaEditorTest reuses
 * event() and POINTER_DOWN_1.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstaEditorGestureTest {
    /**
     * This is the second finger going down: pointer index 1 is shifted into the action's
     * pointer-index bits.
     */
    static final int POINTER_DOWN_1 = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /**
     * xy holds x, y pairs, one pair per finger, and finger i gets pointer id i. The remaining
     * obtain arguments zero the times and the meta, button, device, edge, source and flag fields,
     * and set both precisions to 1.
     */
    static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Fingers touch the parent, which hands the child its events in the child's own (moving) coordinates. */
    @Test
    public void pinchScalesAndTurnsThePhotoWithinTheLimits() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View photo = new Pcecollageinstasqure(RuntimeEnvironment.getApplication());
        parent.addView(photo, new FrameLayout.LayoutParams(200, 200));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
        photo.setOnTouchListener(new MultiTouchListener());

        parent.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 90, 100));
        parent.dispatchTouchEvent(event(POINTER_DOWN_1, 90, 100, 110, 100));
        // The fingers start 20 apart, so spreading them to 40 gives a scale of 40/20 = 2, and 60
        // apart later gives 3.
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 80, 100, 120, 100));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 70, 100, 130, 100));
        assertEquals(3f, photo.getScaleY(), 0.01f);
        // The same 60 spacing is turned from horizontal to vertical, which gives 90 degrees of
        // rotation with the scale unchanged.
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 70, 100, 130));
        assertEquals(90f, photo.getRotation(), 0.5f);
        assertEquals(3f, photo.getScaleX(), 0.01f);
        // 399 apart would be about 20 times the starting spacing, so the scale is clamped to 10.
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 0, 100, 399));
        assertEquals(10f, photo.getScaleX(), 0.01f);
        // 2 apart would be 0.1 of the starting spacing, so the scale is clamped to 0.5.
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 199, 100, 201));
        assertEquals(0.5f, photo.getScaleX(), 0.01f);
    }
}
