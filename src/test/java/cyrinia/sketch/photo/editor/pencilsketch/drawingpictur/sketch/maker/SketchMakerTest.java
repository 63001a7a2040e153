/*
 * Runs the pencil-sketch activity under Robolectric on a test photo served through a fake
 * MediaStore provider registered for the "media" authority. reveal() starts the activity with a
 * content Uri and extras and steps frames until imageReady is set. frame() advances the main
 * looper by 20 ms and either draws the sketch layout, which moves its animation on, or sleeps
 * briefly so background work can run. The tests check the grey sketch that is shown, a change
 * after an effect button, and a save that writes a PNG and opens the result screen.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchMakerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File photo;

    /** The device's MediaStore: every image row points at the test photo. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself, so the path has to be set on the
         * class before registration.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever the query, it returns one row whose DATA column holds the test photo's path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void photoInMediaStore() throws Exception {
        // An 80x60 photo of a reddish fill with a blue circle, so red and blue differ, which the
        // grey check needs.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 90, 200));
        new Canvas(bitmap).drawCircle(40, 30, 18, paint);
        photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG is lossy, so tests compare against the file decoded back, not against this
            // bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MediaProvider.path = photo.getPath();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void pickedPhotoIsRevealedAsAGreySketch() throws Exception {
        Picsckther activity = reveal();
        Bitmap shown = shown(activity);
        Bitmap original = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(original.getWidth(), shown.getWidth());
        assertEquals(original.getHeight(), shown.getHeight());
        int pixel = shown.getPixel(5, 5);
        // Red and blue differ in the photo but are equal in the sketch, showing the channels were
        // greyed.
        assertNotEquals(Color.red(original.getPixel(5, 5)), Color.blue(original.getPixel(5, 5)));
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertFalse(shown.sameAs(original));
    }

    @Test
    public void effectButtonChangesTheShownSketch() throws Exception {
        Picsckther activity = reveal();
        Bitmap before = shown(activity);
        // The effect button replaces the shown bitmap, so the loop waits for a new object by
        // reference, up to 500 frames; the pixel copy is then used to check that the content
        // really changed.
        Bitmap pixels = before.copy(Bitmap.Config.ARGB_8888, false);
        activity.findViewById(4).performClick();
        for (int i = 0; i < 500 && shown(activity) == before; i++) {
            frame(activity);
        }
        assertEquals(before.getWidth(), shown(activity).getWidth());
        assertFalse(shown(activity).sameAs(pixels));
    }

    @Test
    public void saveWritesAPngAndOpensTheResultScreenWithItsPath() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Picsckther activity = reveal();
        activity.findViewById(R.id.sketchsave).performClick();
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            frame(activity);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(Polaitosdosii1.class.getName(), started.getComponent().getClassName());
        // The intent's data holds a plain file path, so its full string is used as the path.
        File saved = new File(started.getData().toString());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SketchPhotoEditor"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        // The saved PNG must decode to exactly the pixels shown on screen.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(shown(activity)));
    }

    // Started as the home screen's sketch tile starts it, then run until the pencil sweep ends.
    private Picsckther reveal() throws Exception {
        // Set up as the home screen's sketch tile sets it: a MediaStore image Uri with the
        // "picresolution" and "tool_title" extras.
        Intent intent = new Intent().setData(Uri.parse("content://media/external/images/media/1"))
                .putExtra("picresolution", 320).putExtra("tool_title", new String[]{"CROP"});
        Picsckther activity = Robolectric.buildActivity(Picsckther.class, intent).setup().get();
        // Steps up to 3000 frames; the assertion after the loop fails if the sweep never sets
        // imageReady.
        for (int i = 0; i < 3000 && !activity.imageReady; i++) {
            frame(activity);
        }
        assertTrue(activity.imageReady);
        return activity;
    }

    private static Bitmap shown(Picsckther activity) {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    // One display frame of 20 ms: the animation is drawn as the screen would draw it; while it is
    // not shown, background work is given time.
    private static void frame(Picsckther activity) throws InterruptedException {
        // idleFor moves the main looper's clock on by 20 ms and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (activity.sketchLayout.isShown()) {
            // Drawing the sketch layout onto a throwaway 80x60 bitmap stands in for the screen
            // drawing it, which moves the sweep on.
            activity.sketchLayout.draw(new Canvas(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        } else {
            Thread.sleep(2);
        }
    }
}
