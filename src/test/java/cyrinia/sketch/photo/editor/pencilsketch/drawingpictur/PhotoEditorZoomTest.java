/*
 * Drives an ImgTouchvi with synthetic touch events on the main looper and reads its image matrix
 * to check fitting, double-tap zoom to the maximum and clamping of drags.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorZoomTest {
    private static void touch(View v, long t, int action, float x, float y) {
        // Each event uses t as both down time and event time; the callers space t to shape the tap
        // timing.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static float[] values(ImgTouchvi v) {
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        return m;
    }

    @Test
    public void doubleTapZoomsToMaximumAndDragStopsAtTheImageEdges() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImgTouchvi view = new ImgTouchvi(activity);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        // Idling the looper lets layout run so the view can fit the bitmap to its size.
        shadowOf(Looper.getMainLooper()).idle();
        float[] m = values(view);
        // The fit scale is 400/200 = 2, giving 400x200; centring leaves (400-200)/2 = 100 above.
        assertEquals(400f, 200 * m[Matrix.MSCALE_X], 0.5f); // fitted and centred
        assertEquals(100f, m[Matrix.MTRANS_Y], 0.5f);

        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, 200, 200);
        // The fitted image fills the width and is shorter than the view, so the translation is
        // expected to stay put.
        touch(view, t + 50, MotionEvent.ACTION_MOVE, 10, 10); // fitted image cannot be dragged
        assertEquals(100f, values(view)[Matrix.MTRANS_Y], 0.5f);
        touch(view, t + 50, MotionEvent.ACTION_CANCEL, 10, 10);
        // Two quick taps 100 ms apart make the double tap.
        touch(view, t + 100, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, t + 150, MotionEvent.ACTION_UP, 200, 200);
        touch(view, t + 250, MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, t + 300, MotionEvent.ACTION_UP, 200, 200);
        // The zoom animates through the looper; wait up to 200 rounds for the state to return to
        // NONE.
        for (int i = 0; i < 200 && view.state != TouchState.NONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // The maximum is three times the fit scale: 200 × 6 = 1200 pixels wide.
        assertEquals(3f * 400, 200 * values(view)[Matrix.MSCALE_X], 1f);

        t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, 200, 200);
        // An oversized drag is clamped at the far edges: x gives 400-1200 = -800 and y gives
        // 400-600 = -200.
        touch(view, t + 20, MotionEvent.ACTION_MOVE, -3000, -3000);
        m = values(view);
        assertEquals(400f - 1200, m[Matrix.MTRANS_X], 0.5f);
        assertEquals(400f - 600, m[Matrix.MTRANS_Y], 0.5f);
        // Dragging the other way stops with the left and top edges at 0.
        touch(view, t + 40, MotionEvent.ACTION_MOVE, 3000, 3000);
        m = values(view);
        assertEquals(0f, m[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, m[Matrix.MTRANS_Y], 0.5f);
    }
}
