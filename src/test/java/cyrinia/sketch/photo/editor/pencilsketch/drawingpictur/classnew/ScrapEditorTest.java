/*
 * Drives the scrapbook editor activity under Robolectric with native graphics, with a 100x100 red
 * photo placed in the shared static AppState.blankBitmap before each build. Helpers read the
 * background ImageView's bitmap, render the sticker view into a bitmap, move the blur slider
 * through its registered listener, tap cells of grids shown in dialogs, and answer started picker
 * intents with PNG temp files. The tests check that clicks on panels, dialogs and pickers change
 * the background, the stickers on the canvas, AppState.blankBitmap, the saved file or the
 * activity's finishing state. AppState.blankBitmap is both set by the tests and read back to see
 * whether a pick replaced the photo.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.ShellScreensTest;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/** The scrapbook editor, started as the home screen starts it: the picked photo in AppState.blankBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapEditorTest {
    private Pcescrapbokcollagenams a;

    @Before
    public void start() {
        // Marks external storage as mounted before the activity exists, so the save test can write
        // its PNG under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The editor takes its photo from AppState.blankBitmap when it is created, so this must be
        // set before buildActivity; the red colour and the 100 px size are what later assertions
        // read back.
        AppState.blankBitmap = solid(100, Color.RED);
        // setup() runs the activity through create, start and resume, so views are laid out and
        // their listeners set before any test clicks.
        a = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
    }

    /**
     * Builds a square ARGB_8888 bitmap filled with a single colour, for the editor's photo and for
     * picker files.
     */
    private static Bitmap solid(int size, int color) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private Bitmap background() {
        // Reads the bitmap behind the background ImageView; the cast throws if the editor ever
        // sets a drawable that is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.Cascadingimgnumber1)).getDrawable()).getBitmap();
    }

    private Bitmap canvas() {
        View v = a.findViewById(R.id.imgestickerview);
        // Uses the laid-out size of the sticker view, so it needs the view to have a non-zero
        // width and height or createBitmap throws.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private void slide(int progress) {
        SeekBar bar = a.findViewById(R.id.secondskbarcadcading);
        // Works through the listener the bar already holds rather than a real drag: start
        // tracking, set the progress, stop tracking, so code that reacts only when tracking starts
        // or stops also runs.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onStopTrackingTouch(bar);
    }

    /** Taps the cell at pos of a grid in a shown dialog. */
    private static void tap(GridView grid, int pos) {
        // Runs pending main-looper work so the dialog's grid lays out its cells first; before
        // that, getChildAt returns null and the cast below fails.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) grid.getChildAt(pos)).getChildAt(0).performClick();
    }

    /** Answers the picker the last tap started with the given photo file. */
    private void pick(File photo) {
        // Takes the intent the last click started off Robolectric's queue, then delivers it to
        // onActivityResult with a file Uri as the picked image.
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static File photoFile(int color) throws Exception {
        // PNG is lossless, so every pixel of the decoded file keeps exactly the colour written
        // here.
        File f = File.createTempFile("scrap", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            solid(60, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void backgroundIsTheBlurredPhotoAndTheSliderReblursIt() {
        SeekBar bar = a.findViewById(R.id.secondskbarcadcading);
        // The slider starts at 25.
        assertEquals(25, bar.getProgress());
        // BlurUtil.blur returns the photo at 40% (the host's RenderScript leaves the pixels as they are).
        assertEquals(40, background().getWidth());
        assertEquals(Color.RED, background().getPixel(20, 20));
        a.findViewById(R.id.imgclickshape).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.styleincluder).getVisibility());
        slide(0);
        // At 0 the editor must show the very same bitmap object, not a copy, which assertSame
        // checks by reference.
        assertSame("slider at 0 shows the unblurred photo", AppState.blankBitmap, background());
        slide(12);
        // A non-zero level again gives the 40% copy: 40 px wide from the 100 px photo.
        assertEquals(40, background().getWidth());
    }

    @Test
    public void textureAndColourSwatchesReplaceTheBackground() {
        a.findViewById(R.id.teturetouch).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.textureinclude).getVisibility());
        LinearLayout textures = a.findViewById(R.id.secondlinoouterfrmas);
        // The texture row holds 34 swatches; the child at index 2 is expected to be
        // texturebackgrounds03.
        assertEquals(34, textures.getChildCount());
        textures.getChildAt(2).performClick();
        Bitmap tex = BitmapFactory.decodeResource(a.getResources(), R.drawable.texturebackgrounds03);
        // sameAs compares size and every pixel, so the texture must be shown unscaled and
        // untouched.
        assertTrue(tex.sameAs(background()));
        assertEquals("slider drops to 0 with the unblurred texture", 0,
                ((SeekBar) a.findViewById(R.id.secondskbarcadcading)).getProgress());
        LinearLayout colours = a.findViewById(R.id.liouterfrmas);
        colours.getChildAt(3).performClick();
        // Colour swatch 3 fills the background with the colour parsed from
        // PaletteData.colorHexes[3].
        assertEquals(Color.parseColor(PaletteData.colorHexes[3]), background().getPixel(5, 5));
    }

    @Test
    public void galleryPhotoReplacesTheBackgroundOrBecomesABorderedSticker() throws Exception {
        a.findViewById(R.id.cloclickimgvw).performClick();
        // The blue picked photo becomes the new AppState.blankBitmap, and the background is its
        // 40% copy: 60 px times 0.4 gives the 24 px width checked below.
        pick(photoFile(Color.BLUE));
        assertEquals(Color.BLUE, AppState.blankBitmap.getPixel(0, 0));
        assertEquals(24, background().getWidth());
        assertEquals(Color.BLUE, background().getPixel(5, 5));

        a.findViewById(R.id.effecttouch).performClick();
        // The effect button uses the same picker, but the green photo is added as a sticker in the
        // middle of the canvas instead of replacing the background.
        pick(photoFile(Color.GREEN));
        Bitmap c = canvas();
        int cx = c.getWidth() / 2, cy = c.getHeight() / 2;
        assertEquals(Color.GREEN, c.getPixel(cx, cy));
        // Going out from the centre, cx+35 lies in the white frame and cx+60 lies past the
        // sticker, on the blue background.
        assertEquals("10 px white frame", Color.WHITE, c.getPixel(cx + 35, cy));
        assertEquals(Color.BLUE, c.getPixel(cx + 60, cy));
        a.findViewById(R.id.cloclickimgvw).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(ShellScreensTest.noDataUri(photoFile(Color.RED))));
        assertEquals(Color.RED, AppState.blankBitmap.getPixel(0, 0));
    }

    @Test
    public void cancelledPickKeepsTheEditorOpen() {
        a.findViewById(R.id.cloclickimgvw).performClick();
        // A cancelled pick with null data must neither finish the activity nor replace the red
        // photo.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
        assertEquals(Color.RED, AppState.blankBitmap.getPixel(0, 0));
    }

    @Test
    public void stickerFromTheSecondSetIsAddedToTheCanvas() {
        a.findViewById(R.id.stickertouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // This button switches the sticker dialog's grid to the EditToolType.secondTool set,
        // checked by the adapter count below.
        d.findViewById(R.id.imgstcka8).performClick();
        GridView grid = d.findViewById(R.id.gristickers);
        assertEquals(EditToolType.secondTool.length, grid.getAdapter().getCount());
        tap(grid, 0);
        // Tapping a sticker closes the dialog and adds that drawable to the canvas, centred, so
        // the canvas centre shows the sticker's centre pixel.
        assertFalse(d.isShowing());
        Bitmap sticker = BitmapFactory.decodeResource(a.getResources(), EditToolType.secondTool[0]);
        Bitmap c = canvas();
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
                c.getPixel(c.getWidth() / 2, c.getHeight() / 2));
    }

    @Test
    public void textWithColoursBecomesASticker() {
        a.findViewById(R.id.textimgviewtouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView box = d.findViewById(R.id.shoeditr);
        d.findViewById(R.id.colookays).performClick();
        // OK with an empty text box shows a toast and keeps the dialog open.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());

        box.setText("Hi");
        d.findViewById(R.id.colotxts).performClick();
        tap((GridView) d.findViewById(R.id.colotgrids), 3);
        // The text-colour tab applies the tapped cell's value from EditToolType.colors directly as
        // the text colour.
        assertEquals(EditToolType.colors[3], box.getCurrentTextColor());
        d.findViewById(R.id.backcoltxts).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.linkabkers).getVisibility());
        tap((GridView) d.findViewById(R.id.gricolors), 6);
        // Kept to check by reference that none of the dialog's colour taps replaces the editor's
        // photo.
        Bitmap photo = AppState.blankBitmap;
        ((SeekBar) d.findViewById(R.id.sekbropcitys)).setProgress(128);
        // The opacity bar at 128 becomes the alpha of the chosen background colour, giving
        // argb(128, 0, 0, 255).
        assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) box.getBackground()).getColor());
        d.findViewById(R.id.shodicolors).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.bolerods).getVisibility());
        tap((GridView) d.findViewById(R.id.gridoldf), 4);
        ((SeekBar) d.findViewById(R.id.shreolsdf)).setProgress(100);
        // The shadow bar's progress of 100 likewise becomes the alpha of the chosen shadow colour.
        assertEquals(Color.argb(100, 255, 0, 0), box.getShadowColor());
        assertSame("text colours leave the canvas background alone", photo, AppState.blankBitmap);

        d.findViewById(R.id.colookays).performClick();
        assertFalse(d.isShowing());
        Bitmap c = canvas();
        int bluish = 0;
        // Counts pixels with strong blue and little green; the red photo has no blue, so more than
        // 300 of them can only come from the text box sticker.
        for (int x = 0; x < c.getWidth(); x++)
            for (int y = 0; y < c.getHeight(); y++)
                if (Color.blue(c.getPixel(x, y)) > 100 && Color.green(c.getPixel(x, y)) < 60) bluish++;
        assertTrue("the half-transparent blue text box shows on the canvas", bluish > 300);
    }

    @Test
    public void customColoursComeFromThePicker() {
        a.findViewById(R.id.textimgviewtouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView box = d.findViewById(R.id.shoeditr);
        // text colour: cell 0 (#123123); background and shadow: cell 1 (#f2f1f0). The picker starts on red.
        int[][] tabs = {{R.id.colotxts, R.id.colotgrids, 0}, {R.id.backcoltxts, R.id.gricolors, 1}, {R.id.shodicolors, R.id.gridoldf, 1}};
        // For each tab, taps the custom cell, accepts the picker alert at its starting red with
        // the positive button, and idles so the choice reaches the text box.
        for (int[] t : tabs) {
            d.findViewById(t[0]).performClick();
            tap((GridView) d.findViewById(t[1]), t[2]);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Color.RED, box.getCurrentTextColor());
        assertEquals(Color.RED, ((ColorDrawable) box.getBackground()).getColor());
        assertEquals(Color.RED, box.getShadowColor());
    }

    @Test
    public void saveWritesAPngAndOpensTheResultScreen() throws Exception {
        a.findViewById(R.id.savephototouch).performClick();
        Intent next = null;
        // Saving does not start the next screen at once, so this polls up to 100 times, 20 ms
        // apart, running main-looper work each time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Polaitosdosii1.class.getName(), next.getComponent().getClassName());
        File png = new File(next.getData().getPath());
        // The PNG is written into the SketchPhotoEditor folder in external storage, and its centre
        // keeps the red photo.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SketchPhotoEditor"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // After one save, the "sharecollage" value in the "myshare" preferences is expected to be
        // 2.
        assertEquals(2, a.getSharedPreferences("myshare", Context.MODE_PRIVATE).getInt("sharecollage", 0));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        a.findViewById(R.id.teturetouch).performClick();
        // The first back press only hides the open texture panel; the second one finishes the
        // activity.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.textureinclude).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
