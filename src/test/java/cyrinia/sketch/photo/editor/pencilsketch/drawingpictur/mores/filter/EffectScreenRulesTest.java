/*
 * Checks the filter code on the picture built by EffectScreenTest.picture(). The first test runs
 * every effect in EffectConfig.effects through a FilterImageLoader and checks the result's size,
 * that the input is unchanged, and that the looks all differ. The second checks single
 * FilterEffects operations against pixel rules: grey, inverted, sepia, brighter and sharpened.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.EffectScreenTest;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.EffectConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenRulesTest {
    @Test
    public void everyEffectGivesItsOwnLookAtTheInputSizeAndLeavesTheInputAlone() {
        Bitmap input = EffectScreenTest.picture();
        // A copy to check afterwards that no effect wrote into the input.
        Bitmap copy = input.copy(Bitmap.Config.ARGB_8888, false);
        // The assertions below expect every result to be 90x60.
        FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 90, 60, input);
        Set<Integer> looks = new HashSet<>();
        for (Effect e : EffectConfig.effects) {
            Bitmap out = loader.applyFilter(e, "");
            assertNotNull(e.name(), out);
            assertEquals(e.name(), 90, out.getWidth());
            assertEquals(e.name(), 60, out.getHeight());
            assertTrue(e.name(), input.sameAs(copy));
            // Only Effect.Original gives back the input object itself; every other effect makes a
            // new bitmap.
            assertEquals(e.name(), e == Effect.Original, out == input);
            // A set of pixel hashes; ending with as many entries as effects means no two effects
            // produced the same pixels.
            looks.add(Arrays.hashCode(ImageUtils.getPixels(out)));
        }
        assertEquals(EffectConfig.effects.length, looks.size());
    }

    @Test
    public void namedLooksDoWhatTheirNamesSay() {
        Bitmap input = EffectScreenTest.picture();
        int c = input.getPixel(40, 30);
        for (int p : ImageUtils.getPixels(FilterEffects.gray(input)))
            assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        // ~c flips every bit, alpha included, so OR-ing in 0xFF000000 restores full opacity while
        // the colour channels stay inverted.
        assertEquals(0xFF000000 | ~c, FilterEffects.invert(input).getPixel(40, 30));
        int s = FilterEffects.sepia(input).getPixel(40, 30);
        assertTrue(Color.red(s) > Color.green(s) && Color.green(s) > Color.blue(s));
        int b = FilterEffects.brighten(input, 30).getPixel(40, 30);
        // Brightening by 30 must raise the sum of the three channels at the sampled pixel.
        assertTrue(Color.red(b) + Color.green(b) + Color.blue(b) > Color.red(c) + Color.green(c) + Color.blue(c));
        // A lone white dot on grey: sharpening darkens the pixels above, below and beside it.
        Bitmap dot = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.GRAY);
        dot.setPixel(4, 4, Color.WHITE);
        Bitmap sharp = FilterEffects.sharpen(dot);
        assertTrue(Color.red(sharp.getPixel(4, 3)) < Color.red(Color.GRAY));
        assertTrue(Color.red(sharp.getPixel(3, 4)) < Color.red(Color.GRAY));
        // (6, 6) has only grey around it, so sharpening leaves it exactly grey.
        assertEquals(Color.GRAY, sharp.getPixel(6, 6));
    }
}
