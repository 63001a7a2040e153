/*
 * Drives the crop screen with real touch events on its CropImageView and checks the bitmap it
 * leaves in AppState.croppedBitmap. start installs a 200x100 photo before building the activity,
 * then works out the fit-centre scale and offsets. drag uses those to turn photo pixels into view
 * coordinates, so drag and done only make sense after start has filled scale, left and top. Each
 * test drags, taps done and then reads the result.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Crop screen on AppState.blankBitmap: a 200x100 photo, red left half, blue right half. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellCropTest {
    Polaitosdosiu1 crop;
    CropImageView view;
    /**
     * Mapping from photo pixels to view pixels, filled once the activity has laid out in start.
     */
    float scale, left, top;

    @Before
    public void start() {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The whole photo is filled red first, then columns 100 to 199 are overwritten blue, so
        // any x below 100 stays red.
        photo.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // The activity is built after this assignment, so it already sees this photo during setup.
        AppState.blankBitmap = photo;
        crop = Robolectric.buildActivity(Polaitosdosiu1.class).setup().get();
        view = (CropImageView) crop.findViewById(R.id.cropview);
        // Example: a 400x400 view gives scale min(2, 4) = 2, left 0 and top (400 - 200) / 2 = 100.
        scale = Math.min(view.getWidth() / 200f, view.getHeight() / 100f);
        left = (view.getWidth() - 200 * scale) / 2;
        top = (view.getHeight() - 100 * scale) / 2;
    }

    /** Drags from (x0,y0) to (x1,y1), given in photo pixels. */
    void drag(float x0, float y0, float x1, float y1) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The up event repeats the end point so that the gesture finishes where the move left it.
        float[][] at = {{x0, y0}, {x1, y1}, {x1, y1}};
        for (int i = 0; i < 3; i++) {
            // The down time is 0 for every event, and each position is converted with left + x *
            // scale and top + y * scale.
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), actions[i],
                    left + at[i][0] * scale, top + at[i][1] * scale, 0));
        }
    }

    void done() {
        crop.findViewById(R.id.cropdone).performClick();
    }

    @Test
    public void flipThenCropAQuarterGivesItBackWithResultOk() {
        crop.findViewById(R.id.cropfliph).performClick();
        drag(0, 0, 100, 50);
        done();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        // A delta of 1 allows one pixel of rounding when view coordinates are mapped back to photo
        // pixels.
        assertEquals(100, AppState.croppedBitmap.getWidth(), 1);
        assertEquals(50, AppState.croppedBitmap.getHeight(), 1);
        assertEquals(Color.RED, AppState.croppedBitmap.getPixel(50, 25));
    }

    @Test
    public void rectangleStaysOnThePhotoAndKeepsItsMinimumSize() {
        drag(200, 100, 100, 50);
        // This drag starts at the centre of the 100x50 rectangle left by the first drag and pushes
        // it far off the photo. The checks expect it to stop against the edges, still 100 wide and
        // over the blue half.
        drag(50, 25, 1000, 1000);
        done();
        assertEquals(100, AppState.croppedBitmap.getWidth(), 1);
        assertEquals(Color.BLUE, AppState.croppedBitmap.getPixel(50, 25));

        // The rectangle now spans 100..200 by 50..100, and its top-left corner is dragged far past
        // the opposite corner.
        drag(100, 50, 1000, 1000);
        done();
        // The minimum is 48 dp turned into screen pixels and then into photo pixels. Example:
        // density 1 and scale 2 give round(48 / 2) = 24.
        int min = Math.round(48 * crop.getResources().getDisplayMetrics().density / scale);
        assertEquals(min, AppState.croppedBitmap.getWidth(), 1);
        assertEquals(min, AppState.croppedBitmap.getHeight(), 1);
    }

    @Test
    public void doneWithoutTouchingGivesTheWholePhoto() {
        // With no drag at all, the whole photo is expected back, with both colours where they
        // started.
        done();
        assertEquals(200, AppState.croppedBitmap.getWidth());
        assertEquals(100, AppState.croppedBitmap.getHeight());
        assertEquals(Color.RED, AppState.croppedBitmap.getPixel(0, 0));
        assertEquals(Color.BLUE, AppState.croppedBitmap.getPixel(199, 0));
    }
}
