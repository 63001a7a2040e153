/*
 * Tests the result screen, side panel, My creations grid, creation viewer and exit screen, each
 * started by start with the file path as the Intent data. The static helpers here are shared with
 * ShellHomeTest. png writes blank PNGs, and the two ContentProvider subclasses answer media-store
 * and picker queries. online reports Wi-Fi as connected, and next takes the next started intent
 * from the shadow. Saved images go under saveDir on Robolectric's external storage, and the grid,
 * viewer and result screen read them from there.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.AppAssets;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Xzplopldfvbr1;

/** Result screen, side panel, creation viewer, My creations and exit screen, started as the app does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellScreensTest {
    /**
     * Writes a w x h ARGB_8888 PNG into dir and returns the file. A freshly created bitmap is
     * fully transparent, so the image is blank.
     */
    static File png(File dir, String name, int w, int h) throws Exception {
        // The result of mkdirs is not checked. If the directory is still missing, the
        // FileOutputStream constructor throws FileNotFoundException.
        dir.mkdirs();
        File file = new File(dir, name);
        // try-with-resources closes the stream, so the PNG is complete on disk before any screen
        // reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The device's media store. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return "image/jpeg"; }
        public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, 1); }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            // parseMode turns mode strings such as "r", "w" or "rw" into ParcelFileDescriptor
            // flags.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "media"), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** A picker's provider whose rows have no DATA column; the Uri's own path is the file. */
    public static class NoDataColumn extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Returns exactly one row, holding only _display_name set to the Uri's last path segment.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{u.getLastPathSegment()});
            return cursor;
        }
        public String getType(Uri u) { return "image/png"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The photo as a picker's content Uri served by NoDataColumn. */
    public static Uri noDataUri(File photo) {
        Robolectric.setupContentProvider(NoDataColumn.class, "files");
        return Uri.parse("content://files" + photo.getPath());
    }

    static File saveDir() {
        // File(File, String) resolves the leading slash under the storage directory rather than at
        // the root.
        return new File(Environment.getExternalStorageDirectory(), "/SketchPhotoEditor/");
    }

    static void online() {
        // Sets a connected Wi-Fi network on the shadow. Offline tests undo this by setting null.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * setup runs the activity through create, start and resume. A non-null file is passed as
     * Uri.parse of its bare path, which has no scheme and whose getPath is the file path.
     */
    static <T extends Activity> T start(Class<T> type, File data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (data != null) {
            intent.setData(Uri.parse(data.getPath()));
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so consecutive
     * calls walk through the started intents and return null once none are left.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void resultScreenShowsTheSavedImageAndSharesIt() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        // The saved file is 1440x900, and the check expects the displayed bitmap at half that
        // size, 720x450.
        File saved = png(saveDir(), "1.png", 1440, 900);
        Polaitosdosii1 result = start(Polaitosdosii1.class, saved);
        Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.cneteimgview)).getDrawable()).getBitmap();
        assertEquals(720, shown.getWidth());
        assertEquals(450, shown.getHeight());

        result.findViewById(R.id.phtoooshare).performClick();
        // The share click starts a chooser, whose EXTRA_INTENT carries the ACTION_SEND being
        // checked.
        Intent send = next(result).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The id 1 comes from Media.insert.
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void resultBackAsksAndGoesHomeOrReturnsToTheViewer() throws Exception {
        Polaitosdosii1 result = start(Polaitosdosii1.class, png(saveDir(), "1.png", 10, 10));
        result.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(result.getString(R.string.homesextis), ((TextView) dialog.findViewById(R.id.detailinfoalert)).getText());
        dialog.findViewById(R.id.okayalert).performClick();
        assertEquals(Polaitosdosie1.class.getName(), next(result).getComponent().getClassName());
        assertTrue(result.isFinishing());

        result = start(Polaitosdosii1.class, png(saveDir(), "1.png", 10, 10));
        // commit writes synchronously, so the flag is already stored when onBackPressed reads it.
        // With sharecollage set to 1, back is expected to go to the viewer with no dialog.
        result.getSharedPreferences("myshare", 0).edit().putInt("sharecollage", 1).commit();
        result.onBackPressed();
        assertEquals(Polaitosdosib1.class.getName(), next(result).getComponent().getClassName());
    }

    @Test
    public void sidePanelOpensAPromotedAppWhoseInstallGoesToTheStore() throws Exception {
        online();
        Polaitosdosii1 result = start(Polaitosdosii1.class, png(saveDir(), "1.png", 10, 10));
        View panelRow = result.findViewById(R.id.nametwo);
        // isShown is false until myslider opens the side panel.
        assertFalse(panelRow.isShown());
        result.myslider(null);
        assertTrue(panelRow.isShown());
        assertEquals(AppAssets.appTwoName, ((TextView) panelRow).getText());

        // Clicking the row is expected to close the panel and open a dialog showing that app's
        // description.
        panelRow.performClick();
        assertFalse(panelRow.isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppAssets.appTwoDescription, ((TextView) dialog.findViewById(R.id.descriptions)).getText());
        dialog.findViewById(R.id.installnames).performClick();
        assertEquals("market://details?id=" + AppAssets.appTwoPackage, next(result).getDataString());
        assertFalse(dialog.isShowing());

    }

    @Test
    public void myCreationsListsNewestFirstAndOpensTheViewer() throws Exception {
        File older = png(saveDir(), "a.png", 10, 10), newer = png(saveDir(), "b.png", 10, 10);
        // A timestamp of 1000 ms makes a.png much older than b.png, which was just written, so
        // b.png must be the first cell.
        older.setLastModified(1000);
        Polaitosdosif1 grid = start(Polaitosdosif1.class, null);
        GridView view = (GridView) grid.findViewById(R.id.creationsgrid);
        assertEquals(2, view.getAdapter().getCount());
        // The click on position 0 is expected to open the viewer on the newer file.
        view.performItemClick(view.getChildAt(0), 0, 0);
        Intent open = next(grid);
        assertEquals(Polaitosdosib1.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getPath(), open.getData().getPath());
    }

    @Test
    public void myCreationsWithNothingSavedOpensTheEmptyScreen() {
        Polaitosdosif1 grid = start(Polaitosdosif1.class, null);
        // With no saved creations, the grid starts Polaitosdosig1 and finishes itself.
        assertEquals(Polaitosdosig1.class.getName(), next(grid).getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void viewerDeletesAfterConfirmation() throws Exception {
        File saved = png(saveDir(), "1.png", 10, 10);
        Polaitosdosib1 viewer = start(Polaitosdosib1.class, saved);
        // The viewer is expected to record the opened path in AppState.creationPath.
        assertEquals(saved.getPath(), AppState.creationPath);
        assertNotNull(((ImageView) viewer.findViewById(R.id.creationimg)).getDrawable());
        viewer.findViewById(R.id.creationdelete).performClick();
        // okayalert confirms the delete. The file must be gone, a toast shown and the viewer
        // finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(saved.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerSharesThroughTheResultScreen() throws Exception {
        File saved = png(saveDir(), "1.png", 10, 10);
        Polaitosdosib1 viewer = start(Polaitosdosib1.class, saved);
        viewer.findViewById(R.id.creationshare).performClick();
        Intent share = next(viewer);
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        assertEquals(saved.getPath(), share.getData().getPath());
        // The default 2 is used when reading, so getting 1 proves the viewer really wrote
        // sharecollage before starting the result screen.
        assertEquals(1, viewer.getSharedPreferences("myshare", 0).getInt("sharecollage", 2));
    }

    @Test
    public void viewerKeepsTheFileOnNoAndClosesOnBack() throws Exception {
        File saved = png(saveDir(), "1.png", 10, 10);
        Polaitosdosib1 viewer = start(Polaitosdosib1.class, saved);
        viewer.findViewById(R.id.creationdelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // canslealert is expected to dismiss only the dialog and leave both the file and the
        // viewer in place.
        dialog.findViewById(R.id.canslealert).performClick();
        assertTrue(saved.exists());
        assertFalse(dialog.isShowing() || viewer.isFinishing());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void exitScreenLeavesOrReopensHome() {
        Xzplopldfvbr1 exit = start(Xzplopldfvbr1.class, null);
        exit.findViewById(R.id.exithome).performClick();
        assertEquals(Polaitosdosie1.class.getName(), next(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
        exit = start(Xzplopldfvbr1.class, null);
        exit.findViewById(R.id.exitleave).performClick();
        // exitleave starts nothing and only finishes the exit screen.
        assertNull(next(exit));
        assertTrue(exit.isFinishing());
    }
}
