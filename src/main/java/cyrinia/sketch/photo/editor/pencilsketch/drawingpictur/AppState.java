/*
 * Application subclass that initialises the Universal Image Loader singleton with its default
 * configuration when the process starts. It also holds process-wide static state that the screens
 * share: bitmaps passed between editors, selection indexes, file and folder names, default screen
 * sizes and the list of texture drawables. Because the fields are static, they last as long as the
 * process, and any screen can read or overwrite them. reset clears the main bitmaps and style
 * indexes before a new photo is picked. The class also offers a connectivity check and a helper
 * that requests finalization and garbage collection.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AppState extends Application {
    public static String albumName = "PhotoCreation";
    public static String app_folder_name = "skecthpicditor";
    public static Bitmap backgroundBitmap = null;
    /** The picked photo that the next screen works on. */
    public static Bitmap blankBitmap;
    /**
     * All five start at 0 by Java default; reset returns colorIndex, effectIndex and styleIndex to
     * 0 but leaves resultOpenedFrom and selectedIndex as they are.
     */
    public static int colorIndex, effectIndex, resultOpenedFrom, selectedIndex, styleIndex;
    public static boolean finishOnCancel;
    public static Bitmap resultBitmap;
    public static int click_index = 0;
    public static Bitmap croppedBitmap;
    public static String creditText = "By: Example Studio";
    public static String draftText = "";
    public static boolean flag_freehandtool_onclick = false;
    public static Boolean pickerStarted = false;
    public static Bitmap lastBitmap = null;
    public static String lastText = "";
    public static String encodedString1 = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String encodedString2 = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String encodedString3 = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
    public static String marketSearchUri = "market://search?q=pub:Example+Studio";
    public static String orientimgck = "";
    public static String pactivity_packageName2 = "";
    public static int pactivity_packageName_int = 0;
    public static String pendingText = "";
    public static String png_name = "temps.png";
    public static String png_ext = ".png";
    /**
     * Fallback screen size of 1080 by 1920 pixels; nothing in this class updates it.
     */
    public static int screenHeight = 1920;
    public static int screenWidth = 1080;
    public static String selectedfilepath = "";
    public static int selectedposition = 0;
    public static Bitmap sourceBitmap;
    @SuppressLint({"SdCardPath"})
    public static String shareImageAddress = "file:///sdcard/DCIM/share.png";
    public static String creationPath;
    public static int stretchx = 1;
    public static int tex_index = 0;
    public static int text_style_index = 0;
    public static Bitmap textureBitmap = null;
    public static String tempJpgName = "temp.jpg";
    public static Bitmap transparentBitmap = null;
    /**
     * Thirty-four texture drawables, so any index into this array must stay in 0..33.
     */
    public static int[] textureResIds = {R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05, R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09, R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11, R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13, R.drawable.texturebackgrounds14, R.drawable.texturebackgrounds15, R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17, R.drawable.texturebackgrounds18, R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20, R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22, R.drawable.texturebackgrounds23, R.drawable.texturebackgrounds24, R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26, R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28, R.drawable.texturebackgrounds29, R.drawable.texturebackgrounds30, R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32, R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34};

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any ImageLoader use elsewhere, because the loader singleton cannot be
        // used until it is initialised; Application.onCreate runs before any activity is created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** Clears the editors' shared state before a new photo is picked. */
    public static void reset() {
        // Only drops references, so each bitmap is freed only once nothing else holds it;
        // croppedBitmap, sourceBitmap, lastBitmap and the text fields keep their values.
        blankBitmap = null;
        backgroundBitmap = null;
        textureBitmap = null;
        resultBitmap = null;
        colorIndex = 0;
        effectIndex = 0;
        styleIndex = 0;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; a null
     * active network, as with no connection at all, gives false. Reading it needs the
     * ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    public static void collectGarbage() {
        // Runs pending finalizers, then asks the VM to collect twice; both calls are only
        // requests, so memory is not guaranteed to be freed when this returns.
        Runtime runtime = Runtime.getRuntime();
        System.runFinalization();
        runtime.gc();
        System.gc();
    }
}
