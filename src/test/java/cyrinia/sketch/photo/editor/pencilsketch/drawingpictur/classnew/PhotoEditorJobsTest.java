/*
 * Tests Pcephotoeditornameca, opened on a 60x40 red AppState.blankBitmap with external storage
 * mounted and both storage permissions granted. It covers canvas rendering, stickers, styled text,
 * texture and colour backgrounds, gallery photos, saving, the effect round trip, and the text
 * dialog rules. shown() renders activity.stickerView and samples it at fractional coordinates, so
 * the checks hold for any canvas size. Dialog grid cells are looked up by view ids equal to a
 * drawable resource id or a colour value. click() and tap() idle the main looper after each click
 * so posted work has run before the assertions.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.ShellScreensTest;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Xpqetrasajo1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorJobsTest {
    /**
     * The effect round-trip test replaces this with a new instance.
     */
    private Pcephotoeditornameca activity;

    @Before
    public void openEditorOnThePickedPhoto() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This is set before the activity is built, which starts from this photo.
        AppState.blankBitmap = solid(Color.RED);
        activity = Robolectric.buildActivity(Pcephotoeditornameca.class).setup().get();
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Writes a single-colour 60x40 PNG to a temp file, which tests return as a gallery pick or an
     * effect result.
     */
    private static File png(int color) throws Exception {
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** What the canvas shows at a point given as fractions of its size. */
    private int shown(float fx, float fy) {
        View v = activity.stickerView;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Fractions are truncated to whole pixels. For example, (0.5, 0.02) samples the centre
        // column two percent below the top edge.
        return b.getPixel((int) (fx * v.getWidth()), (int) (fy * v.getHeight()));
    }

    /**
     * The tab is clicked and idled first, so its grid is populated before the cell is looked up by
     * cellId.
     */
    private static void tap(Dialog d, int tab, int grid, int cellId) {
        d.findViewById(tab).performClick();
        idle();
        d.findViewById(grid).findViewById(cellId).performClick();
        idle();
    }

    /**
     * Assumes the latest dialog is the AlertDialog colour picker and presses its positive button.
     */
    private static void okPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Each RGB channel may differ by up to 3, which leaves room for rounding when colours are
     * blended. Alpha is not compared.
     */
    private static void assertNear(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    @Test
    public void canvasShowsThePickedPhotoFitted() {
        assertEquals(Color.RED, shown(0.5f, 0.5f));
        // The photo is wider than it is tall and does not fill the canvas, so a point near the top
        // shows white.
        assertEquals(Color.WHITE, shown(0.5f, 0.02f));
    }

    @Test
    public void stickerPickedFromTheSecondSetLandsOnTheCanvas() {
        click(R.id.stickertouch);
        Dialog d = ShadowDialog.getLatestDialog();
        // imgstcka8 switches to the sticker set that contains stickerb2, whose cell is found by
        // its drawable id.
        d.findViewById(R.id.imgstcka8).performClick();
        idle();
        d.findViewById(R.id.gristickers).findViewById(R.drawable.stickerb2).performClick();
        idle();
        assertFalse(d.isShowing());
        Bitmap art = BitmapFactory.decodeResource(activity.getResources(), R.drawable.stickerb2);
        // The sticker's own (64, 64) pixel is expected at the canvas centre.
        assertEquals(art.getPixel(64, 64), shown(0.5f, 0.5f));
    }

    @Test
    public void styledTextBecomesASticker() {
        click(R.id.textimgviewtouch);
        Dialog d = ShadowDialog.getLatestDialog();
        Xpqetrasajo1 box = (Xpqetrasajo1) d.findViewById(R.id.shoeditr);
        box.setText("Hi");
        d.findViewById(R.id.stylersds).performClick();
        idle();
        // Picks the second font in gritxtsd; clicking it must give the text box the same typeface.
        TextView font = (TextView) ((ViewGroup) d.findViewById(R.id.gritxtsd)).getChildAt(1).findViewById(R.id.prottxtsd);
        font.performClick();
        assertEquals(font.getTypeface(), box.getTypeface());
        // Colour cells carry their colour as view id, so Color.YELLOW picks out the yellow cell.
        tap(d, R.id.colotxts, R.id.colotgrids, Color.YELLOW);
        assertEquals(Color.YELLOW, box.getCurrentTextColor());
        tap(d, R.id.backcoltxts, R.id.gricolors, Color.BLUE);
        ((SeekBar) d.findViewById(R.id.sekbropcitys)).setProgress(128);
        // Seek bar values go straight into alpha: 128 on the blue background here, and 100 on the
        // green shadow below.
        assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) box.getBackground()).getColor());
        tap(d, R.id.shodicolors, R.id.gridoldf, Color.GREEN);
        ((SeekBar) d.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals(Color.argb(100, 0, 255, 0), box.getShadowColor());
        d.findViewById(R.id.colookays).performClick();
        idle();
        assertFalse(d.isShowing());
        // As a blending check, red 255 × 127/255 gives 127 and blue 255 × 128/255 gives 128.
        assertNear(Color.rgb(127, 0, 128), shown(0.1f, 0.5f)); // half-transparent blue box over the red photo
    }

    @Test
    public void textureAndColourSwatchesRepaintTheBackground() {
        click(R.id.teturetouch);
        ViewGroup textures = (ViewGroup) activity.findViewById(R.id.secondlinoouterfrmas);
        // There is one swatch per entry of AppState.textureResIds. Swatch 4 must cover the canvas
        // centre with texture 4, compared against that texture's top-left pixel.
        assertEquals(AppState.textureResIds.length, textures.getChildCount());
        textures.getChildAt(4).performClick();
        idle();
        int texture = BitmapFactory.decodeResource(activity.getResources(), AppState.textureResIds[4]).getPixel(0, 0);
        assertEquals(texture, shown(0.5f, 0.5f));
        click(R.id.imgclickshape);
        // Opening the colour panel hides the texture panel. Colour swatch 9 then fills the centre
        // with green.
        assertEquals(View.GONE, activity.findViewById(R.id.textureinclude).getVisibility());
        ((ViewGroup) activity.findViewById(R.id.liouterfrmas)).getChildAt(9).performClick(); // #00FF00
        idle();
        assertEquals(Color.GREEN, shown(0.5f, 0.5f));
    }

    @Test
    public void galleryPhotoReplacesTheBackground() throws Exception {
        click(R.id.cloclickimgvw);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(Color.BLUE))));
        idle();
        assertEquals(Color.BLUE, shown(0.5f, 0.5f));
        click(R.id.cloclickimgvw);
        chooser = shadowOf(activity).getNextStartedActivity();
        // The second pick arrives through the URI built by ShellScreensTest.noDataUri, not a file
        // URI, and must load as well.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(ShellScreensTest.noDataUri(png(Color.GREEN))));
        idle();
        assertEquals(Color.GREEN, shown(0.5f, 0.5f));
    }

    @Test
    public void saveWritesAPngAndOpensTheResultScreen() throws Exception {
        click(R.id.savephototouch);
        Intent next = null;
        // Saving finishes asynchronously, so the test polls up to 300 times, 20 ms apart, for the
        // started result screen. The saved file sits in SketchPhotoEditor and keeps the red photo
        // at its centre.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Polaitosdosii1.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SketchPhotoEditor"), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    /** Taps Effect, returns the "inputpath" it sends, and hands back an effect result saved at result. */
    private String effectInputThenApply(String result) {
        click(R.id.effecttouch);
        Intent fx = shadowOf(activity).getNextStartedActivity();
        assertEquals(Xpoetrasajp1.class.getName(), fx.getComponent().getClassName());
        shadowOf(activity).receiveResult(fx, Activity.RESULT_OK, new Intent().putExtra("savepath", result));
        // Idles so the returned image is applied before the caller inspects the canvas.
        idle();
        return fx.getStringExtra("inputpath");
    }

    @Test
    public void effectResultIsShownAndFedToTheNextEffectUntilTheCanvasIsReplaced() throws Exception {
        String path = png(Color.BLUE).getPath();
        // A first launch sends no input path, and the returned image is then shown.
        assertNull(effectInputThenApply(path));
        assertEquals(Color.BLUE, shown(0.5f, 0.5f));
        // A second launch passes the previous result back. Each later change of background, and a
        // new editor, must forget it, so the next launch sends null again.
        assertEquals(path, effectInputThenApply(path));
        ((ViewGroup) activity.findViewById(R.id.secondlinoouterfrmas)).getChildAt(4).performClick();
        assertNull("texture swatch", effectInputThenApply(path));
        ((ViewGroup) activity.findViewById(R.id.liouterfrmas)).getChildAt(9).performClick();
        assertNull("colour swatch", effectInputThenApply(path));
        click(R.id.cloclickimgvw);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(Color.GREEN))));
        assertNull("gallery photo", effectInputThenApply(path));
        activity = Robolectric.buildActivity(Pcephotoeditornameca.class).setup().get();
        assertNull("a new editor", effectInputThenApply(path));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        click(R.id.teturetouch);
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.textureinclude).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textDialogAndResultRules() {
        click(R.id.textimgviewtouch);
        Dialog d = ShadowDialog.getLatestDialog();
        Xpqetrasajo1 box = (Xpqetrasajo1) d.findViewById(R.id.shoeditr);
        // Used to read whether the soft keyboard is showing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // keyboard tab toggles the keyboard
        d.findViewById(R.id.imcviersd).performClick();
        // The first tap hides the keyboard and the second shows it again.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        d.findViewById(R.id.imcviersd).performClick();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // alignment cycles centre -> left -> right -> centre
        int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : cycle) {
            d.findViewById(R.id.txtliersd).performClick();
            // The vertical gravity bits are masked off, so only the horizontal alignment is
            // compared.
            assertEquals(gravity, box.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        // the first swatches open the colour picker (OK applies its colour) or clear the colour
        tap(d, R.id.colotxts, R.id.colotgrids, Color.parseColor("#123123"));
        // In each case below, the picker's OK is expected to leave Color.RED. The #123123
        // background cell clears the background to transparent instead.
        okPicker();
        assertEquals(Color.RED, box.getCurrentTextColor());
        tap(d, R.id.backcoltxts, R.id.gricolors, Color.parseColor("#f2f1f0"));
        okPicker();
        assertEquals(Color.RED, ((ColorDrawable) box.getBackground()).getColor());
        d.findViewById(R.id.gricolors).findViewById(Color.parseColor("#123123")).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) box.getBackground()).getColor());
        tap(d, R.id.shodicolors, R.id.gridoldf, Color.parseColor("#f2f1f0"));
        okPicker();
        assertEquals(Color.RED, box.getShadowColor());
        // empty text is refused and the dialog stays open
        box.setText("");
        d.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // a cancelled effect screen leaves the editor open
        d.dismiss();
        click(R.id.effecttouch);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }
}
