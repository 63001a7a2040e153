/*
 * Exercises the launcher's home screen, reusing ShellScreensTest's static helpers png, start,
 * next, online, noDataUri and Media. Each tile click starts a picker. The test answers it through
 * receiveResult with a photo, then checks which screen starts next and that AppState.blankBitmap
 * holds the picked image. Other tests cover the refused-storage dialog, the store links from the
 * promoted-app and gift dialogs, and back handling, which depends on whether the shadow
 * ConnectivityManager reports an active network.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import static cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.ShellScreensTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.AppAssets;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.*;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker.Picsckther;

/** Home screen jobs, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellHomeTest {
    /**
     * Granted together in the tile test and reported as refused together in the dialog test.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void eachTileStartsItsScreenWithThePickedPhoto() throws Exception {
        // Mounted storage, granted permissions and the "media" provider are all set up before the
        // home screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Robolectric.setupContentProvider(Media.class, "media");
        File photo = png(RuntimeEnvironment.getApplication().getCacheDir(), "p.png", 300, 200);
        Polaitosdosie1 home = start(Polaitosdosie1.class, null);
        // tiles[i] pairs with screens[i], so the two arrays must keep the same length and order.
        int[] tiles = {R.id.skimgview, R.id.linyer3, R.id.instasquarecollage, R.id.linyer5, R.id.photostickercollage};
        Class<?>[] screens = {Picsckther.class, Pcecadnameacts.class, Pceinstacolgnames.class,
                Pcescrapbokcollagenams.class, Pcephotoeditornameca.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // next consumes the picker intent the tile started, and that intent is handed back as
            // the request, with RESULT_OK and a file Uri for the 300x200 photo.
            shadowOf(home).receiveResult(next(home), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // This second next reads the following queued intent, which is the editor started
            // after the pick.
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
            assertEquals(300, AppState.blankBitmap.getWidth());
        }
        home.findViewById(R.id.linyer3).performClick();
        File other = png(RuntimeEnvironment.getApplication().getCacheDir(), "q.png", 120, 80);
        // This pick arrives as a content Uri whose provider rows have no DATA column. A width of
        // 120 shows the file was still found through the Uri's path.
        shadowOf(home).receiveResult(next(home), Activity.RESULT_OK, new Intent().setData(noDataUri(other)));
        assertEquals(Pcecadnameacts.class.getName(), next(home).getComponent().getClassName());
        assertEquals(120, AppState.blankBitmap.getWidth());
        home.findViewById(R.id.myphotocrations).performClick();
        assertEquals(Polaitosdosig1.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void refusedStorageShowsTheDialogWhoseOkayAsksAgain() {
        Polaitosdosie1 home = start(Polaitosdosie1.class, null);
        home.findViewById(R.id.linyer4).performClick();
        // The test expects request code 123 here and sends it back unchanged below.
        assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, so both permissions count as refused.
        home.onRequestPermissionsResult(123, STORAGE, new int[]{-1, -1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last request is kept so that a new request made by okay can be told apart by
        // identity.
        Object asked = shadowOf(home).getLastRequestedPermission();
        dialog.findViewById(R.id.okaybutton).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void promotedAppAndGiftDialogsInstallFromTheStore() {
        online();
        Polaitosdosie1 home = start(Polaitosdosie1.class, null);
        home.myslider(null);
        home.findViewById(R.id.iconone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        // The store link is the market scheme followed by the promoted package id. The gift dialog
        // below uses AppAssets.packageName instead.
        assertEquals("market://details?id=" + AppAssets.appOnePackage, next(home).getDataString());
        home.findViewById(R.id.giftBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertEquals("market://details?id=" + AppAssets.packageName, next(home).getDataString());
    }

    @Test
    public void backOpensTheExitScreenOnlineAndTheExitDialogOffline() {
        // While online, back starts Xzplopldfvbr1 and finishes home without showing a dialog.
        online();
        Polaitosdosie1 home = start(Polaitosdosie1.class, null);
        home.onBackPressed();
        assertEquals(Xzplopldfvbr1.class.getName(), next(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        // A null active network makes the device look offline, so the second home shows the exit
        // dialog instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home = start(Polaitosdosie1.class, null);
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(home.isFinishing());
    }
}
