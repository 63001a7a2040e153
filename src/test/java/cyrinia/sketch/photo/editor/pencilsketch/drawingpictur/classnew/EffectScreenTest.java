/*
 * Robolectric tests of the Xpoetrasajp1 effect screen, run with native graphics so pixels are
 * really drawn. open() writes the gradient picture to a temporary PNG and launches the screen with
 * its path in the "inputpath" extra. The tests then read the thumbnail strip through thumb() and
 * shown(), the full-size preview through preview(), and the result the screen returns on apply.
 * Filtering finishes asynchronously, so assertions wait on waitFor(), which keeps draining the
 * main looper until a condition holds. The last test launches with no extra, where the screen
 * takes AppState.blankBitmap.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.EffectConfig;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.Axtoralud1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {
    /**
     * A fresh folder is created for each test and deleted afterwards, so one test's input PNG
     * never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 90x60 picture with a colour gradient. */
    public static Bitmap picture() {
        // Every channel stays within 0..255: red runs 20..198, green 30..207, and blue falls from
        // 220 to 42. At (20, 20) the pixel is rgb(60, 90, 180), so neighbouring pixels differ and
        // any filter visibly changes them.
        Bitmap b = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 90; x++)
            for (int y = 0; y < 60; y++) b.setPixel(x, y, Color.rgb(x * 2 + 20, y * 3 + 30, 220 - x * 2));
        return b;
    }

    /**
     * Polls up to 500 times, about five seconds of sleeping, idling the main looper each round so
     * posted results get delivered. The final assert turns a timeout into a failed test rather
     * than a silent pass.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen has already read
     * its input when the tests look at it.
     */
    private Activity open() throws Exception {
        File file = folder.newFile("in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xpoetrasajp1.class).putExtra("inputpath", file.getPath());
        return Robolectric.buildActivity(Xpoetrasajp1.class, intent).setup().get();
    }

    /**
     * The strip's first child holds one cell per effect. The cell is taken at the effect's
     * ordinal, and its button carries that ordinal as its view id, so every lookup depends on
     * cells following Effect's order.
     */
    private static ImageButton thumb(Activity a, Effect e) {
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.effectstrip)).getChildAt(0);
        return (ImageButton) row.getChildAt(e.ordinal()).findViewById(e.ordinal());
    }

    private static Bitmap shown(ImageButton b) {
        return ((BitmapDrawable) b.getDrawable()).getBitmap();
    }

    private static Bitmap preview(Activity a) {
        return ((Axtoralud1) a.findViewById(R.id.effectpreview)).getResultBitmap();
    }

    @Test
    public void openingFillsTheStripWithAFilteredThumbnailPerEffect() throws Exception {
        Activity a = open();
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.effectstrip)).getChildAt(0);
        assertEquals(EffectConfig.effects.length, row.getChildCount());
        // A cell counts as finished once its R.id.preogasm view is GONE, and the wait ends only
        // when every cell is finished.
        waitFor(() -> {
            for (int i = 0; i < row.getChildCount(); i++)
                if (row.getChildAt(i).findViewById(R.id.preogasm).getVisibility() != View.GONE) return false;
            return true;
        });
        int original = shown(thumb(a, Effect.Original)).getPixel(20, 20);
        // ~original also flips the alpha byte to zero, so the OR restores full opacity: a pixel
        // rgb(60, 90, 180) must come out as rgb(195, 165, 75). Sepia is only checked to differ
        // from the original, not against exact values.
        assertEquals(0xFF000000 | ~original, shown(thumb(a, Effect.Invert)).getPixel(20, 20));
        assertFalse(shown(thumb(a, Effect.Sepia)).sameAs(shown(thumb(a, Effect.Original))));
    }

    @Test
    public void tappingAThumbnailShowsThatLookOnTheFullImage() throws Exception {
        Activity a = open();
        waitFor(() -> preview(a) != null);
        Bitmap input = preview(a);
        thumb(a, Effect.Invert).performClick();
        waitFor(() -> preview(a) != input);
        // A width of 90 shows the preview holds the whole image, not a thumbnail. At (40, 30) the
        // input rgb(100, 120, 140) must become rgb(155, 135, 115).
        assertEquals(90, preview(a).getWidth());
        assertEquals(0xFF000000 | ~input.getPixel(40, 30), preview(a).getPixel(40, 30));
    }

    @Test
    public void applyReturnsTheFilteredImageAsAFile() throws Exception {
        Activity a = open();
        Bitmap input = preview(a);
        thumb(a, Effect.Gray).performClick();
        waitFor(() -> preview(a) != input);
        a.findViewById(R.id.effectapply).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The "savepath" extra names the file that was written. Decoding it must give the
        // preview's pixels, which in turn must differ from the unfiltered picture.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(a).getResultIntent().getStringExtra("savepath"));
        assertTrue(saved.sameAs(preview(a)));
        assertFalse(saved.sameAs(picture()));
    }

    @Test
    public void previewFitsAWidePictureAfterATallOne() {
        // The view is laid out by hand at 400x400 with no activity. A 100x200 tall bitmap is drawn
        // first, then a 200x100 red one. Point (10, 200) is near the left edge on the middle row,
        // so it is red only when the wide picture is fitted across nearly the whole width, not
        // placed as the tall one was.
        Axtoralud1 view = new Axtoralud1(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 400);
        view.setBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        view.setBitmap(wide);
        Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        assertEquals(Color.RED, shot.getPixel(10, 200));
    }

    @Test
    public void withoutAnInputPathTheScreenStartsFromTheBlankBitmap() {
        // AppState.blankBitmap is static and outlives the activity, so it is cleared at the end.
        // assertSame demands the very same object, not an equal bitmap.
        AppState.blankBitmap = picture();
        Activity a = Robolectric.buildActivity(Xpoetrasajp1.class).setup().get();
        assertSame(AppState.blankBitmap, preview(a));
        AppState.blankBitmap = null;
    }
}
