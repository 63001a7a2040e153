/*
 * Checks GalleryFolderPanel against a fake image store. Images is registered under the "media"
 * authority, and a plain LinearLayout supplies the ListView, GridView and TextView ids the panel
 * looks up. The test then asserts one folder, the starting folder's photo path, and that every
 * cursor handed out was closed. The static opened list is how the provider, which Robolectric
 * creates, reports back to the test.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/** The gallery panel over the device's images: folders, the starting folder's photos, cursors released. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFolderPanelTest {
    /**
     * Images.query fills this list in call order, and the test expects exactly four entries once
     * the panel is constructed.
     */
    static final List<Cursor> opened = new ArrayList<>();
    static String photo;

    /** The device's image store: one photo in the "Pictures" bucket. */
    public static class Images extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Projection, selection, arguments and order are all ignored. Each query, whatever its
         * URI, gets a new one-row cursor naming photo in bucket "Pictures" with bucket id "7".
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_id", "bucket_display_name", "bucket_id"});
            cursor.addRow(new Object[]{photo, 1, "Pictures", "7"});
            opened.add(cursor);
            return cursor;
        }
        public String getType(Uri u) { return "image/png"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void startingFolderListsItsPhotosAndEveryCursorIsClosed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "a.png");
        // The file holds a single byte, so only its path can matter to the assertions, not its
        // content.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        photo = file.getPath();
        // "media" is the authority of MediaStore content URIs, so the panel's queries land in
        // Images.
        Robolectric.setupContentProvider(Images.class, "media");
        LinearLayout root = new LinearLayout(context);
        int[] ids = {R.id.lisfotots, R.id.gridphas, R.id.txtfotoos};
        root.addView(new ListView(context));
        root.addView(new GridView(context));
        root.addView(new TextView(context));
        // Ids are assigned by position: the ListView first, then the GridView, then the TextView.
        for (int i = 0; i < ids.length; i++) root.getChildAt(i).setId(ids[i]);

        GalleryFolderPanel panel = new GalleryFolderPanel(context, root, path -> { });
        assertEquals(1, panel.folders.size());
        assertEquals(photo, panel.photoPaths.get(0));
        assertEquals(4, opened.size());
        for (Cursor cursor : opened) assertTrue(cursor.isClosed());
    }
}
