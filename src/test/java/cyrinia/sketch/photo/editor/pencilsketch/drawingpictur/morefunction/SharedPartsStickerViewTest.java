/*
 * Exercises StickerView inside a 200x200 activity over a red ImageView child, with a 100x100 blue
 * DrawableSticker added after layout. The listener records each sticker event as a word in a
 * StringBuilder, and touch() sends a down, the given moves and an up, then idles the main looper.
 * shot() renders the view into a bitmap so the tests can check what is drawn as well as the
 * sticker's mapped geometry. The view is constrained, which keeps a dragged sticker inside its
 * bounds.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A 200x200 StickerView over a red child, with a 100x100 blue sticker centred on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPartsStickerViewTest {
    private StickerView view;
    private DrawableSticker sticker;
    private final StringBuilder events = new StringBuilder();
    /**
     * Set by the child's click listener, to show whether a touch went past the sticker layer to
     * the child.
     */
    private boolean childClicked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        view.setBackgroundColor(Color.WHITE);
        ImageView child = new ImageView(activity);
        child.setBackgroundColor(Color.RED);
        child.setOnClickListener(v -> childClicked = true);
        view.addView(child);
        // The content view is 200x200, and idling lets layout finish before stickers are added, so
        // the sticker can be centred at (100, 100).
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        // With constraint on, a drag cannot push the sticker past the view's edges.
        view.setConstrained(true);
        view.setOnStickerOperationListener(new StickerListener() {
            public void onStickerAdded(Sticker s) { events.append("added "); }
            public void onStickerClicked(Sticker s) { events.append("clicked "); }
            public void onStickerDeleted(Sticker s) { events.append("deleted "); }
            public void onStickerDragged(Sticker s) { events.append("dragged "); }
            public void onStickerZoomed(Sticker s) { events.append("zoomed "); }
            public void onStickerFlipped(Sticker s) { events.append("flipped "); }
        });
        Bitmap blue = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        sticker = new DrawableSticker(new BitmapDrawable(activity.getResources(), blue));
        // The sticker is added centred, covering 50..150 on both axes, and fires "added".
        view.addSticker(sticker);
    }

    private Bitmap shot() {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private void touch(float... xy) {
        long t = 1000;
        // Only the first pair is the down point and only the last pair is the up point; every pair
        // after the first is also sent as a move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        int n = xy.length;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + n, MotionEvent.ACTION_UP, xy[n - 2], xy[n - 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedStickerIsCentredAndDrawnOverTheChildWithItsIcons() {
        Bitmap b = shot();
        assertEquals("added ", events.toString());
        assertEquals(Color.BLUE, b.getPixel(100, 100));
        // (10, 190) lies outside the sticker, so the red child shows there.
        assertEquals(Color.RED, b.getPixel(10, 190));
        assertTrue(b.getPixel(55, 55) != Color.BLUE); // delete icon at the top-left corner
    }

    @Test
    public void tapClicksDragMovesInsideBoundsAndOtherTouchesReachTheChild() {
        // A touch with no movement counts as a click on the sticker.
        touch(100, 100);
        // A drag by (30, 10) moves the centre from (100, 100) to (130, 110).
        touch(100, 100, 130, 110);
        PointF c = sticker.getMappedCenterPoint();
        assertEquals(130, c.x, 0.5);
        assertEquals(110, c.y, 0.5);
        // Unconstrained, this drag would put the centre at 420; with the sticker 100 wide in a 200
        // px view, the right edge stops at 200, so the centre stops at 150.
        touch(110, 100, 400, 100);
        assertEquals(150, sticker.getMappedCenterPoint().x, 0.5);
        assertEquals("added clicked dragged dragged ", events.toString());
        assertFalse(childClicked);
        // A touch away from the sticker is passed on to the child and clicks it.
        touch(10, 190);
        assertTrue(childClicked);
        assertEquals(Color.BLUE, shot().getPixel(150, 110));
    }

    @Test
    public void cornerIconsZoomFlipAndDelete() {
        // Dragging the bottom-right corner from (150, 150) to (200, 200) doubles its distance from
        // the centre at (100, 100), so the width grows from 100 to 200.
        touch(150, 150, 200, 200);
        assertEquals(200, sticker.getMappedVertices()[2] - sticker.getMappedVertices()[0], 0.5);
        // The zoomed sticker spans 0..200, so its top-right icon is at (200, 0) and flips it, and
        // its top-left icon at (0, 0) deletes it.
        touch(200, 0);
        assertTrue(sticker.isFlipped());
        touch(0, 0);
        assertEquals("added zoomed flipped deleted ", events.toString());
        assertEquals(Color.RED, shot().getPixel(100, 100));
    }

    @Test
    public void lockedViewHidesBorderAndIconsOnTheNextDrawAndIgnoresTouch() {
        view.setLocked(true);
        Bitmap b = shot();
        // Once locked, the next draw shows neither the delete icon at (55, 55) nor the border at
        // (50, 100), only the blue sticker.
        assertEquals(Color.BLUE, b.getPixel(55, 55));
        assertEquals(Color.BLUE, b.getPixel(50, 100));
        // A locked view ignores the drag: the centre stays at 100 and no event is recorded.
        touch(100, 100, 140, 140);
        assertEquals(100, sticker.getMappedCenterPoint().x, 0.5);
        assertEquals("added ", events.toString());
    }
}
