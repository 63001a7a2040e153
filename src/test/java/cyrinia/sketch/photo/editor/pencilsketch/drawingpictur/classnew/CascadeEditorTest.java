/*
 * Opens Pcecadnameacts the way the cascade tile does, with a 200x200 photo (blue left half, yellow
 * right half) in AppState.blankBitmap and the screen size copied from the display metrics. The
 * tests then drive it with clicks, seek-bar releases, touch events and activity results. After
 * each action, idle drains the main looper so posted work has run before anything is checked.
 * Helpers read the bitmap an ImageView shows, draw the sticker view to sample pixels, and compare
 * layer sizes against w, the sticker view's width captured once after setup.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/** The cascade editor as the home screen's cascade tile opens it: the picked photo in AppState.blankBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CascadeEditorTest {
    private Bitmap photo;
    private Activity act;
    /**
     * Width of the sticker view after the first layout. The size and pixel checks below are
     * fractions of it.
     */
    private int w;

    @Before
    public void open() {
        photo = twoColours(200, Color.BLUE, Color.YELLOW);
        AppState.blankBitmap = photo;
        // The home screen sets the screen size from the display before any editor opens.
        AppState.screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        AppState.screenHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        act = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        // Posted layout work must have run before the sticker view's width is read.
        idle();
        w = act.findViewById(R.id.imgestickerview).getWidth();
    }

    /**
     * Columns 0 to size / 2 - 1 get the left colour and the rest keep the right one. Example: size
     * 200 gives blue in columns 0..99 and yellow in 100..199.
     */
    private static Bitmap twoColours(int size, int left, int right) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(right);
        for (int x = 0; x < size / 2; x++) for (int y = 0; y < size; y++) b.setPixel(x, y, left);
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View v(int id) {
        return act.findViewById(id);
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    private void release(int barId, int progress) {
        SeekBar bar = (SeekBar) v(barId);
        bar.setProgress(progress);
        // setProgress does not call onStopTrackingTouch, so the release the editor reacts to is
        // called by hand on the bar's listener.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    private static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /**
     * Draws the sticker view and everything inside it into a new bitmap of the same size, then
     * returns one pixel.
     */
    private int canvasPixel(int x, int y) {
        View sticker = v(R.id.imgestickerview);
        Bitmap b = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * getView with a null convertView builds a fresh cell, and its first child is clicked the way
     * a tap would.
     */
    private static void tapCell(GridView grid, int position) {
        ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
    }

    /**
     * Layers 2 to 5 must be visible for the first percents.length entries, each with width (int)(w
     * * p / 100), and GONE after that. Example: w = 480 and 83.33 give (int) 399.98 = 399. Layers
     * 6 and 7 are expected at w / 2 whatever the level.
     */
    private void assertLayers(double... percents) {
        int[] ids = {R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3, R.id.Cascadingimgnumber4, R.id.Cascadingimgnumber5};
        for (int i = 0; i < ids.length; i++) {
            View layer = v(ids[i]);
            assertEquals(i < percents.length ? View.VISIBLE : View.GONE, layer.getVisibility());
            if (i < percents.length) assertEquals((int) (w * percents[i] / 100), layer.getWidth());
        }
        assertEquals(w / 2, v(R.id.Cascadingimgnumber6).getWidth());
        assertEquals(w / 2, v(R.id.Cascadingimgnumber7).getHeight());
    }

    @Test
    public void levelBarShowsNestedBlurredSquaresAroundTheSharpMovablePhoto() {
        // The level bar goes up to 4, and the default level shows all four layers.
        assertEquals(4, ((SeekBar) v(R.id.firstskbarcadcading)).getMax());
        assertLayers(90, 80, 70, 60);
        assertEquals(w, v(R.id.Cascadingimgnumber1).getWidth());
        assertSame(photo, shown(v(R.id.Cascadingimgnumber7)));
        assertNotEquals(photo, shown(v(R.id.Cascadingimgnumber3)));
        release(R.id.firstskbarcadcading, 2);
        // Level 2 is expected to leave two layers, at 83.33 % and 66.66 % of w.
        assertLayers(83.33, 66.66);
        release(R.id.firstskbarcadcading, 0);
        assertLayers();
        View centre = v(R.id.Cascadingimgnumber7);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at (10, 10) and moves to (40, 30), a drag of (30, 20). The photo's
        // translation must follow within 0.5 pixel.
        centre.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        assertEquals(30f, centre.getTranslationX(), 0.5f);
        assertEquals(20f, centre.getTranslationY(), 0.5f);
    }

    /** BlurUtil's RenderScript pass does nothing on the host, so the new blur shows as a new 40 % copy. */
    @Test
    public void blurBarReblursEveryLayerAndTheOverlay() {
        assertEquals(25, ((SeekBar) v(R.id.secondskbarcadcading)).getMax());
        Bitmap before = shown(v(R.id.Cascadingimgnumber1));
        Bitmap overlay = shown(v(R.id.cassimgviewcascade));
        release(R.id.secondskbarcadcading, 10);
        Bitmap blurred = shown(v(R.id.Cascadingimgnumber1));
        assertNotSame(before, blurred);
        // 80 is 40 % of the 200-pixel photo. Pixel x 60 lies in the right half of that copy (x of
        // 40 and above), so it stays yellow.
        assertEquals(80, blurred.getWidth());
        assertEquals(Color.YELLOW, blurred.getPixel(60, 40));
        // All four layers are expected to show the same blurred bitmap object.
        for (int id : new int[]{R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3, R.id.Cascadingimgnumber4, R.id.Cascadingimgnumber5})
            assertSame(blurred, shown(v(id)));
        assertNotSame(overlay, shown(v(R.id.cassimgviewcascade)));
        // The centre photo is never blurred and keeps the original bitmap object.
        assertSame(photo, shown(v(R.id.Cascadingimgnumber7)));
    }

    @Test
    public void frameAndColourSwatchesRedrawTheOverlay() {
        click(R.id.imgclickshape);
        assertEquals(View.VISIBLE, v(R.id.styleincluder).getVisibility());
        Bitmap plain = shown(v(R.id.cassimgviewcascade));
        // The plain overlay is transparent at (50, 150). After frame 30 it must be opaque there
        // while (150, 150) stays transparent.
        assertEquals(0, Color.alpha(plain.getPixel(50, 150)));
        ((LinearLayout) v(R.id.secondlinoouterfrmas)).getChildAt(30).performClick();
        Bitmap framed = shown(v(R.id.cassimgviewcascade));
        assertEquals(255, Color.alpha(framed.getPixel(50, 150)));
        assertEquals(0, Color.alpha(framed.getPixel(150, 150)));
        ((LinearLayout) v(R.id.liouterfrmas)).getChildAt(2).performClick();
        // After colour swatch 2, the check accepts any visible pixel that is strongly red with
        // little green, not one exact value.
        int glow = shown(v(R.id.cassimgviewcascade)).getPixel(69, 150);
        assertTrue(Color.alpha(glow) > 0 && Color.red(glow) > 200 && Color.green(glow) < 60);
    }

    @Test
    public void stickerDialogAddsTheTappedSticker() {
        click(R.id.stickertouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgstcka8).performClick();
        GridView grid = dialog.findViewById(R.id.gristickers);
        tapCell(grid, 0);
        idle();
        assertFalse(dialog.isShowing());
        // The added sticker is expected at the canvas centre, with exactly this colour there.
        assertEquals(Color.rgb(188, 229, 22), canvasPixel(w / 2, w / 2));
    }

    @Test
    public void textDialogAddsTheTextAsASticker() {
        click(R.id.textimgviewtouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.shoeditr);
        text.setText("Hello");
        dialog.findViewById(R.id.backcoltxts).performClick();
        GridView colours = dialog.findViewById(R.id.gricolors);
        assertEquals(View.VISIBLE, colours.getVisibility());
        // Cell 4 of the colour grid is expected to be red.
        tapCell(colours, 4);
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
        SeekBar opacity = dialog.findViewById(R.id.sekbropcitys);
        // Opacity progress becomes the background's alpha. Example: 100 turns red into argb(100,
        // 255, 0, 0).
        opacity.setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        // Full opacity again, so the pixel sampled on the canvas is plain red.
        opacity.setProgress(255);
        dialog.findViewById(R.id.colookays).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // A pixel an eighth of the width in from the left, at mid-height, is expected to be
        // covered by the text's red background.
        assertEquals(Color.RED, canvasPixel(w / 8, w / 2));
    }

    /**
     * Writes a 120x90 PNG of one colour into the activity's cache directory.
     */
    private File png(String name, int colour) throws Exception {
        File f = new File(act.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void replacedPhotoAndEffectResultReachTheCascade() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(R.id.cloclickimgvw);
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        // A green pick is expected to replace both the centre photo and layer 2.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("p.png", Color.GREEN))));
        assertEquals(Color.GREEN, shown(v(R.id.Cascadingimgnumber7)).getPixel(5, 5));
        assertEquals(Color.GREEN, shown(v(R.id.Cascadingimgnumber2)).getPixel(5, 5));
        click(R.id.effecttouch);
        Intent effect = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Xpoetrasajp1.class.getName(), effect.getComponent().getClassName());
        assertTrue(effect.hasExtra("inputpath"));
        String saved = png("e.png", Color.MAGENTA).getPath();
        // The effect screen's result is expected to carry the file it wrote in "savepath".
        shadowOf(act).receiveResult(effect, Activity.RESULT_OK, new Intent().putExtra("savepath", saved));
        assertEquals(Color.MAGENTA, shown(v(R.id.Cascadingimgnumber7)).getPixel(5, 5));
        assertFalse(act.isFinishing());
        click(R.id.effecttouch);
        // Opening the effect screen again passes the saved path back as inputpath.
        assertEquals(saved, shadowOf(act).getNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        Pcecadnameacts fresh = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
        fresh.findViewById(R.id.effecttouch).performClick();
        // A newly built editor that has had no effect result yet sends no inputpath.
        assertNull("a new editor", shadowOf(fresh).getNextStartedActivity().getStringExtra("inputpath"));
        // Picking a new photo after an effect result is expected to drop the stored path.
        click(R.id.cloclickimgvw);
        pick = shadowOf(act).getNextStartedActivityForResult().intent;
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("q.png", Color.RED))));
        click(R.id.effecttouch);
        assertNull("a replaced photo", shadowOf(act).getNextStartedActivityForResult().intent.getStringExtra("inputpath"));
    }

    @Test
    public void saveWritesThePngAndOpensTheResultScreen() throws Exception {
        click(R.id.savephototouch);
        Intent result = null;
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the looper each time so that work
        // finishing off the main thread can post the result screen's start.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(20);
            idle();
            result = shadowOf(act).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(Polaitosdosii1.class.getName(), result.getComponent().getClassName());
        // The data is a bare path, so toString gives the file path directly.
        File file = new File(result.getData().toString());
        assertTrue(file.getPath().startsWith(Environment.getExternalStorageDirectory() + "/SketchPhotoEditor/"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(w, saved.getWidth());
        // An eighth of the width right of the centre, at mid-height, is expected to fall on the
        // photo's yellow half.
        assertEquals(Color.YELLOW, saved.getPixel(w / 2 + w / 8, w / 2));
        // The editor is expected to set both AppState.resultOpenedFrom and the "sharecollage"
        // preference to 2 before opening the result screen.
        assertEquals(2, AppState.resultOpenedFrom);
        assertEquals(2, act.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        // The texture tile opens its panel. The first back only hides it and the second finishes
        // the editor.
        click(R.id.teturetouch);
        assertEquals(View.VISIBLE, v(R.id.textureinclude).getVisibility());
        act.onBackPressed();
        assertEquals(View.GONE, v(R.id.textureinclude).getVisibility());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void rules() {
        // Blur 0 shows the unblurred photo.
        release(R.id.secondskbarcadcading, 0);
        // The layer shows the very same bitmap object as the photo, not a copy.
        assertSame(photo, shown(v(R.id.Cascadingimgnumber4)));
        // Text: empty text adds nothing; alignment cycles left, right, centre; #123123 clears the background.
        click(R.id.textimgviewtouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.shoeditr);
        // With the text still empty, okay leaves the dialog open.
        dialog.findViewById(R.id.colookays).performClick();
        assertTrue(dialog.isShowing());
        View align = dialog.findViewById(R.id.txtliersd);
        // Each click moves to the next alignment, and only the horizontal gravity bits are
        // compared.
        for (int g : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            align.performClick();
            assertEquals(g, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        dialog.findViewById(R.id.backcoltxts).performClick();
        GridView colours = dialog.findViewById(R.id.gricolors);
        tapCell(colours, 4);
        // Red is picked first so that the clearing swatch is seen replacing a real colour with 0.
        tapCell(colours, 0);
        assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
        // A cancelled child started by the editor keeps it open; a cancel it did not ask for closes it.
        click(R.id.effecttouch);
        // This cancel answers the editor's own effect request, taken from the shadow's queue.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(act.isFinishing());
        AppState.finishOnCancel = true;
        // finishOnCancel is set, and the cancel is for a new intent the editor never started.
        shadowOf(act).receiveResult(new Intent(act, Xpoetrasajp1.class), Activity.RESULT_CANCELED, null);
        assertTrue(act.isFinishing());
    }
}
