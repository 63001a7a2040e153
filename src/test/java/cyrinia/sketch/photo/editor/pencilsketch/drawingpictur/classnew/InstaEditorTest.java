/*
 * Tests Pceinstacolgnames, started from a 100x100 blue AppState.blankBitmap. It covers the blurred
 * background, the pinchable photo and the default frame, the blur slider, and the frame shape and
 * outline swatches. It also covers the sticker and text dialogs, replacing the photo, the round
 * trip through the Xpoetrasajp1 effect screen, saving, and back handling. shown() reads bitmaps
 * out of ImageViews and square() renders the whole square view. tap() clicks inside a dialog grid
 * cell once the looper has built it, and slide() imitates a finished seek bar drag.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.InstaEditorGestureTest.POINTER_DOWN_1;
import static cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.InstaEditorGestureTest.event;
import static org.junit.Assert.*;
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/** The insta square editor, started as the home screen starts it: the picked photo in AppState.blankBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstaEditorTest {
    /**
     * start() builds a fresh activity for each test.
     */
    private Pceinstacolgnames a;

    @Before
    public void start() {
        // External storage reports as mounted so the save test can write under the external
        // storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This is set before the activity is built, because the editor takes its photo from this
        // static field while setting up.
        AppState.blankBitmap = solid(100, Color.BLUE);
        a = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
    }

    private static Bitmap solid(int size, int color) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Writes a 60x60 single-colour PNG to a temp file, which tests hand back as a picked photo or
     * an effect result.
     */
    private static File file(int color) throws Exception {
        File f = File.createTempFile("insta", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            solid(60, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Draws the square view at its laid-out size, so the pixels show the photo, frame, stickers
     * and text as rendered together.
     */
    private Bitmap square() {
        View v = a.findViewById(R.id.imgestickerview);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Idles first so the grid's adapter has created its cells. It then clicks the first child
     * inside the cell at pos, not the cell itself.
     */
    private static void tap(Dialog d, int gridId, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((GridView) d.findViewById(gridId)).getChildAt(pos)).getChildAt(0).performClick();
    }

    /**
     * setProgress only triggers onProgressChanged, so the listener's release callback is then
     * called by hand, as a lifted finger would.
     */
    private void slide(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(progress);
        l.onStopTrackingTouch(bar);
    }

    @Test
    public void squareShowsBlurredBackgroundPinchablePhotoAndDefaultFrame() {
        // The background is a blurred copy only 40 pixels wide, while the photo view keeps the
        // very AppState object.
        assertEquals(40, shown(R.id.Cascadingimgnumber1).getWidth());
        assertSame(AppState.blankBitmap, shown(R.id.Cascadingimgnumber7));
        Bitmap frame = shown(R.id.cassimgviewinsqre);
        // On the 300-pixel frame, (5, 150) lies in the left border on the middle row and (150,
        // 150) is its centre, where 0 means fully transparent.
        assertEquals("whitenone sets the size", 300, frame.getWidth());
        assertEquals("border is the blurred photo", Color.BLUE, frame.getPixel(5, 150));
        assertEquals("hole shows the photo below", 0, frame.getPixel(150, 150));
        View photo = a.findViewById(R.id.Cascadingimgnumber7), sq = a.findViewById(R.id.imgestickerview);
        assertEquals(sq.getWidth(), sq.getHeight());
        // This is the same pinch as in InstaEditorGestureTest: fingers 20 apart spread to 40 give
        // a scale of 2.
        sq.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 160));
        sq.dispatchTouchEvent(event(POINTER_DOWN_1, 150, 160, 170, 160));
        sq.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 140, 160, 180, 160));
        assertEquals(2f, photo.getScaleX(), 0.01f);
    }

    @Test
    public void blurSliderRebuildsBackgroundAndFrame() {
        a.findViewById(R.id.teturetouch).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.textureinclude).getVisibility());
        SeekBar bar = a.findViewById(R.id.secondskbarcadcading);
        assertEquals(25, bar.getMax());
        assertEquals(25, bar.getProgress());
        Bitmap frame = shown(R.id.cassimgviewinsqre);
        // Progress 0 must hand back the unblurred photo object itself and rebuild the frame as a
        // new bitmap. Progress 10 brings back a 40-pixel blurred copy.
        slide(bar, 0);
        assertSame("0 shows the photo unblurred", AppState.blankBitmap, shown(R.id.Cascadingimgnumber1));
        assertNotSame(frame, shown(R.id.cassimgviewinsqre));
        slide(bar, 10);
        assertEquals(40, shown(R.id.Cascadingimgnumber1).getWidth());
    }

    @Test
    public void frameShapeAndOutlineColourSwatches() {
        a.findViewById(R.id.imgclickshape).performClick();
        LinearLayout shapes = a.findViewById(R.id.secondlinoouterfrmas);
        assertEquals(52, shapes.getChildCount());
        // With the default shape, (35, 150) is partly transparent. After shape swatch 1 the same
        // point must be opaque blue border.
        assertTrue(Color.alpha(shown(R.id.cassimgviewinsqre).getPixel(35, 150)) < 255);
        shapes.getChildAt(1).performClick();
        assertEquals("bigcolimgone01 has a wider border", Color.BLUE, shown(R.id.cassimgviewinsqre).getPixel(35, 150));
        LinearLayout colours = a.findViewById(R.id.liouterfrmas);
        assertEquals(28, colours.getChildCount());
        colours.getChildAt(2).performClick();
        // Only the RGB bits of the outline pixel at (40, 150) are compared, because it may be
        // partly transparent. Its alpha only has to be above zero.
        int halo = shown(R.id.cassimgviewinsqre).getPixel(40, 150);
        assertTrue(Color.alpha(halo) > 0);
        assertEquals("outline is #FF0000", 0xFF0000, halo & 0xFFFFFF);
    }

    @Test
    public void stickerFromTheThirdSetLandsOnTheSquare() {
        a.findViewById(R.id.stickertouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // imgstcka2 switches the grid to the EditToolType.thirdTool set. Each cell's first child
        // carries its sticker's drawable resource id as its view id.
        d.findViewById(R.id.imgstcka2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = d.findViewById(R.id.gristickers);
        assertEquals(EditToolType.thirdTool[0], ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getId());
        tap(d, R.id.gristickers, 0);
        // Picking a sticker closes the dialog. The sticker's pixel at (64, 64) is then expected at
        // the square's (160, 160).
        assertFalse(d.isShowing());
        int centre = BitmapFactory.decodeResource(a.getResources(), EditToolType.thirdTool[0]).getPixel(64, 64);
        assertEquals(centre, square().getPixel(160, 160));
    }

    @Test
    public void textTabsAndSlidersEachDoWhatTheirIconShows() {
        a.findViewById(R.id.textimgviewtouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText text = d.findViewById(R.id.shoeditr);
        text.setText("Hi");
        // The chosen tab is marked with a ColorDrawable background.
        d.findViewById(R.id.colotxts).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.colotgrids).getVisibility());
        assertTrue(d.findViewById(R.id.colotxts).getBackground() instanceof ColorDrawable);
        tap(d, R.id.colotgrids, 2);
        assertEquals(EditToolType.colors[2], text.getCurrentTextColor());
        d.findViewById(R.id.backcoltxts).performClick();
        assertTrue(d.isShowing());
        tap(d, R.id.gricolors, 3);
        ((SeekBar) d.findViewById(R.id.sekbropcitys)).setProgress(128);
        // Opacity progress 128 replaces the swatch's alpha with 0x80 and keeps its RGB. Shadow
        // progress 64 further down does the same with 0x40.
        int back = ((ColorDrawable) text.getBackground()).getColor();
        assertEquals(EditToolType.colors[3] & 0xFFFFFF | 0x80000000, back);
        // No shadow has been picked yet, so its colour is still 0.
        assertEquals(0, text.getShadowColor());
        d.findViewById(R.id.shodicolors).performClick();
        tap(d, R.id.gridoldf, 4);
        ((SeekBar) d.findViewById(R.id.shreolsdf)).setProgress(64);
        assertEquals(EditToolType.colors[4] & 0xFFFFFF | 0x40000000, text.getShadowColor());
        // The shadow controls leave the background colour untouched.
        assertEquals(back, ((ColorDrawable) text.getBackground()).getColor());
        d.findViewById(R.id.txtliersd).performClick();
        // The first tap on the alignment button gives LEFT.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        d.findViewById(R.id.colookays).performClick();
        assertFalse(d.isShowing());
        // Black at alpha 128 over blue leaves 255 × (1 − 128/255) = 127 in the blue channel.
        assertEquals("half-transparent black box over the blue photo", Color.rgb(0, 0, 127), square().getPixel(160, 160));
    }

    @Test
    public void replacePhotoAndEffectsResult() throws Exception {
        a.findViewById(R.id.cloclickimgvw).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(Color.GREEN))));
        // A picked photo replaces the photo view, the blurred background and the frame border at
        // (5, 150), all at once.
        assertEquals(Color.GREEN, shown(R.id.Cascadingimgnumber7).getPixel(0, 0));
        assertEquals(Color.GREEN, shown(R.id.Cascadingimgnumber1).getPixel(0, 0));
        assertEquals(Color.GREEN, shown(R.id.cassimgviewinsqre).getPixel(5, 150));
        a.findViewById(R.id.effecttouch).performClick();
        Intent fx = shadowOf(a).getNextStartedActivity();
        assertEquals(Xpoetrasajp1.class.getName(), fx.getComponent().getClassName());
        // The first launch sends no input path. The result in "savepath" then replaces the photo
        // without closing the editor, and the next launch passes that path back.
        assertNull(fx.getStringExtra("inputpath"));
        String out = file(Color.YELLOW).getPath();
        shadowOf(a).receiveResult(fx, Activity.RESULT_OK, new Intent().putExtra("savepath", out));
        assertEquals(Color.YELLOW, shown(R.id.Cascadingimgnumber7).getPixel(0, 0));
        assertFalse(a.isFinishing());
        a.findViewById(R.id.effecttouch).performClick();
        assertEquals(out, shadowOf(a).getNextStartedActivity().getStringExtra("inputpath"));
        Pceinstacolgnames fresh = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
        fresh.findViewById(R.id.effecttouch).performClick();
        assertNull("a new editor starts from its own photo", shadowOf(fresh).getNextStartedActivity().getStringExtra("inputpath"));
        a.findViewById(R.id.cloclickimgvw).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(Color.RED))));
        a.findViewById(R.id.effecttouch).performClick();
        assertNull("a replaced photo drops the old effect result", shadowOf(a).getNextStartedActivity().getStringExtra("inputpath"));
    }

    @Test
    public void saveWritesTheSquareAndOpensTheResultScreen() throws Exception {
        a.findViewById(R.id.savephototouch).performClick();
        Intent next = null;
        // Saving finishes asynchronously, so the test polls up to 100 times, 20 ms apart, idling
        // the looper until the result screen is started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Polaitosdosii1.class.getName(), next.getComponent().getClassName());
        // The started intent's data is a file URI inside SketchPhotoEditor on external storage.
        // The saved image must be square, with blue at (160, 160).
        File saved = new File(next.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SketchPhotoEditor"), saved.getParentFile());
        Bitmap b = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(b.getWidth(), b.getHeight());
        assertEquals(Color.BLUE, b.getPixel(160, 160));
        assertTrue("white outline of the frame", Color.red(b.getPixel(34, 160)) > 0);
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        // With the shape panel open, the first back only hides styleincluder, and the second back
        // finishes the activity.
        a.findViewById(R.id.imgclickshape).performClick();
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.styleincluder).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Rules: a cancelled pick keeps the editor and its photo; empty text is refused; the "none" swatch clears the box. */
    @Test
    public void cancelledPickEmptyTextAndNoneSwatch() {
        a.findViewById(R.id.cloclickimgvw).performClick();
        // A cancelled pick comes back with null data and must leave both the editor and its
        // original photo as they were.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
        assertSame(AppState.blankBitmap, shown(R.id.Cascadingimgnumber7));
        a.findViewById(R.id.textimgviewtouch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // With nothing typed, OK shows the toast and keeps the dialog open.
        d.findViewById(R.id.colookays).performClick();
        assertTrue(d.isShowing());
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.backcoltxts).performClick();
        // Colour cell 3 sets a background, then cell 0 clears it to 0.
        tap(d, R.id.gricolors, 3);
        tap(d, R.id.gricolors, 0);
        assertEquals(0, ((ColorDrawable) d.findViewById(R.id.shoeditr).getBackground()).getColor());
    }
}
