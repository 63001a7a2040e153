/*
 * Checks image rules under Robolectric with native graphics, so bitmaps hold real pixels that can
 * be read and compared. One test runs the activity's applyFilter for ids 0 to 10 on a two-colour
 * image. Each result must be a new bitmap of the input size, different from every other result,
 * and the input must stay unchanged. The other test blurs a black-to-white edge at two amounts and
 * compares red values on both sides of the edge.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.BlurFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchRulesTest {

    @Test
    public void eachStyleIsADistinctNewBitmapOfTheInputSizeAndLeavesTheInputAlone() {
        Picsckther activity = Robolectric.buildActivity(Picsckther.class).create().get();
        Bitmap input = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.rgb(220, 180, 60));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(20, 60, 160));
        // The blue rectangle gives the image a second colour and edges, so filters that react to
        // contrast or outlines have something to change.
        new Canvas(input).drawRect(8, 6, 26, 22, paint);
        // The immutable copy is taken before any filter runs, so the sameAs check after each id
        // catches a filter that wrote into the input.
        Bitmap untouched = input.copy(Bitmap.Config.ARGB_8888, false);
        List<Bitmap> results = new ArrayList<>();
        for (int id = 0; id <= 10; id++) {
            Bitmap result = activity.applyFilter(input, id);
            assertNotSame(input, result);
            assertEquals(40, result.getWidth());
            assertEquals(30, result.getHeight());
            assertTrue("input changed by " + id, input.sameAs(untouched));
            for (Bitmap other : results) {
                // Each result is compared with every earlier one, so all 11 ids must give pairwise
                // different pixels: 55 comparisons in all.
                assertFalse("same look as another id: " + id, result.sameAs(other));
            }
            results.add(result);
        }
    }

    @Test
    public void largerBlurAmountSmoothsAnEdgeMore() {
        Bitmap edge = Bitmap.createBitmap(60, 10, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The black covers x 0 to 29 and white starts at x 30, so the pixel at (24,5) sits 6 px
        // inside the black and (35,5) sits 5 px into the white.
        new Canvas(edge).drawRect(0, 0, 30, 10, paint);
        BlurFilter blurFilter = new BlurFilter();
        blurFilter.setAmount(30);
        Bitmap light = blurFilter.apply(edge);
        blurFilter.setAmount(120);
        Bitmap strong = blurFilter.apply(edge);
        // The source pixel is still black after two apply calls, which shows the blur did not
        // write into its input.
        assertEquals(Color.BLACK, edge.getPixel(24, 5));
        assertTrue(strong.isMutable());
        assertEquals(60, strong.getWidth());
        // A wider blur pulls more white across the edge into the black side, so red at x 24 must
        // be higher for the amount of 120.
        assertTrue(Color.red(light.getPixel(24, 5)) < Color.red(strong.getPixel(24, 5)));
        assertTrue(Color.red(light.getPixel(35, 5)) > Color.red(strong.getPixel(35, 5)));
        // Even the amount of 30 must reach 6 px into the black.
        assertTrue(Color.red(light.getPixel(24, 5)) > 0);
    }
}
