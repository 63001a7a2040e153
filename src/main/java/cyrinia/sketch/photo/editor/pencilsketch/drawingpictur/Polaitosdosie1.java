/*
 * Home screen of the app. onCreate copies the display size into this class's statics and into
 * AppState. Only when a network is available does it load the web view and the banner. It then
 * wires every tile, creates the interstitial, adds a launcher shortcut once, builds the slide-out
 * menu and asks for storage access. A tap goes through onClick: feature tiles pass
 * checkStoragePermissions, set shared AppState fields and open an image picker with their own
 * request code. onActivityResult maps that code back to a screen and hands the decoded picture
 * over through AppState.blankBitmap rather than the Intent. Menu taps open the store, a share
 * sheet or a promo dialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.AppAssets;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.DialogHelper;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Pcecadnameacts;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Pceinstacolgnames;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Pcephotoeditornameca;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Pcescrapbokcollagenams;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.SwatchLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew.Xzplopldfvbr1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker.Picsckther;

/**
 * One onClick serves every tile, row, menu icon and menu label. It tells them apart only by view
 * id, so an image and the row around it lead to the same branch.
 */
public class Polaitosdosie1 extends Activity implements View.OnClickListener {
    /**
     * Public statics that start at 1080x1920 and 500x500 and are overwritten in onCreate with the
     * real display size. resolutionWidth is later passed to the crop screen as "picresolution".
     */
    public static int resolutionWidth = 1080;
    public static String appTag = "t";
    public static int resolutionHeight = 1920;
    public static int screenWidth = 500, screenHeight = 500;
    /**
     * Each row wraps one of the tile images below, and both register this activity as listener so
     * a tap anywhere on the tile acts the same.
     */
    LinearLayout photoCollageRow, cascadeCollageRow, sketchRow, instaSquareRow, scrapbookRow, stickerRow,
            myCreationsRow;
    ImageView giftButton;
    /**
     * Built in onCreate before loadInterstitialAd is first called. loadInterstitialAd uses it
     * without a null check, so it must exist before any load or show.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    private ImageView photoCollageButton, cascadeCollageButton, instaSquareButton, scrapbookButton, sketchButton,
            myCreationsButton, stickerButton, shareImage, rateAppsImage, moreAppsIcon;
    private DialogHelper dialogHelper;
    private SharedPreferences prefs;
    /**
     * Mirrors the "isAppInstalled" preference and is read once in onCreate to decide whether the
     * shortcut still has to be created.
     */
    private boolean appInstalled = false;
    private LinearLayout rateAppsRow, shareRow, moreAppsRow, appOneRow, appTwoRow, appThreeRow, appFourRow,
            appFiveRow, appSixRow;
    private ImageView appOneIcon, appTwoImage, appThreeImage, appFourImage, appFiveImage, appSixImage;
    private TextView rateAppsText, shareAppsText, moreAppsText, appOneName, appTwoName, appThreeName, appFourName,
            appFiveName, appSixName, accountNameText;

    /**
     * Shows the page loaded in onCreate when online, and is hidden when offline.
     */
    private WebView adWebView;

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled", "CutPasteId"})
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView has to come before every findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmaln1);

        System.gc();
        // The same width and height go into four places so that code reading either these statics
        // or AppState sees identical numbers. For example, a 1080x1920 display sets all of them to
        // 1080 and 1920.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        resolutionWidth = size.x;
        resolutionHeight = size.y;
        AppState.screenWidth = size.x;
        AppState.screenHeight = size.y;

        // Any exception here is swallowed, so a failure in the lookup, the settings or the decrypt
        // call leaves the web view as inflated and onCreate carries on.
        try {
            adWebView = findViewById(R.id.adswebviews);

            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adWebView.getSettings().setJavaScriptEnabled(true);
                adWebView.getSettings().setLoadWithOverviewMode(true);
                adWebView.getSettings().setUseWideViewPort(true);
                adWebView.getSettings().setDomStorageEnabled(true);
                // The address is the value returned by SwatchLoader.decrypt followed by this
                // package name and ".html", so each package loads its own page.
                adWebView.loadUrl(SwatchLoader.decrypt(AppState.encodedString1) + getPackageName() + ".html");
                adWebView.setBackgroundColor(Color.TRANSPARENT);
                adWebView.setVisibility(View.VISIBLE);
            } else {
                adWebView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // Offline, the banner is still looked up so that onPause, onResume and onDestroy have a
        // view to call. Its height is set to 0 so it takes no room in the layout.
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            // The request is tagged as child-directed, as is the interstitial request in
            // loadInterstitialAd.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            adView = findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }

        giftButton = findViewById(R.id.giftBtn);

        photoCollageButton = findViewById(R.id.photocollage);
        cascadeCollageButton = findViewById(R.id.cascadingcollage);
        instaSquareButton = findViewById(R.id.instasquarecollage);
        scrapbookButton = findViewById(R.id.scrapbookcollage);
        sketchButton = findViewById(R.id.skimgview);
        myCreationsButton = findViewById(R.id.myphotocrations);
        stickerButton = findViewById(R.id.photostickercollage);

        photoCollageRow = findViewById(R.id.linyer1);
        cascadeCollageRow = findViewById(R.id.linyer3);
        sketchRow = findViewById(R.id.liyersketch);
        instaSquareRow = findViewById(R.id.linyer4);
        scrapbookRow = findViewById(R.id.linyer5);
        stickerRow = findViewById(R.id.linyer6);
        myCreationsRow = findViewById(R.id.linyer7);

        // The gift button keeps a looping attention animation. Its click goes to
        // GiftClickListener, which gets this activity, instead of onClick.
        Animation giftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(giftAnimation);
        giftButton.setOnClickListener(new GiftClickListener(this));

        // Both each image and its row are registered. onClick checks the pair of ids together, so
        // either one starts the same flow.
        photoCollageButton.setOnClickListener(this);
        cascadeCollageButton.setOnClickListener(this);
        instaSquareButton.setOnClickListener(this);
        scrapbookButton.setOnClickListener(this);
        sketchButton.setOnClickListener(this);
        myCreationsButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);

        photoCollageRow.setOnClickListener(this);
        cascadeCollageRow.setOnClickListener(this);
        sketchRow.setOnClickListener(this);
        instaSquareRow.setOnClickListener(this);
        scrapbookRow.setOnClickListener(this);
        stickerRow.setOnClickListener(this);
        myCreationsRow.setOnClickListener(this);

        // The interstitial is loaded at once so that the first showInterstitialAd call can usually
        // show it. AdClosedListener gets this activity so it can act after the ad is closed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();

        // First-run guard: the preference defaults to false. On the first launch the shortcut is
        // created and true is written with a synchronous commit, and every later launch reads true
        // and skips it.
        prefs = PreferenceManager.getDefaultSharedPreferences(Polaitosdosie1.this);
        appInstalled = prefs.getBoolean("isAppInstalled", false);
        if (appInstalled == false) {
            createShortcut();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isAppInstalled", true);
            editor.commit();
        }
        // initViews creates dialogHelper. onClick's rate, more, share and promo branches call
        // dialogHelper.toggle(), so this must run before any menu tap.
        initViews();

        // This request uses code 1. onRequestPermissionsResult reacts only to 123, the code used
        // by checkStoragePermissions, so answering this prompt never opens the explanation dialog.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);

    }

    /**
     * Toggles the slide-out menu. Exceptions are swallowed, so a call before initViews has created
     * dialogHelper does nothing.
     */
    public void myslider(View view) {
        try {
            dialogHelper.toggle();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only code 123 is handled, and only the first result is checked. With both permissions
     * missing, index 0 is READ. With READ already granted, only WRITE was requested, so index 0 is
     * WRITE. An empty result array, as when the request is interrupted, also shows the dialog.
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        switch (permsRequestCode) {
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    showPermissionDialog();
                }
                return;
            }
        }
    }

    /**
     * Full-screen explanation dialog that a touch outside cannot close. Each button's listener
     * gets the dialog so it can dismiss it.
     */
    private void showPermissionDialog() {
        Dialog permissionDialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.asnoxmall1);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);
        // click listeners for the later and okay buttons
        Button cancelButton = permissionDialog.findViewById(R.id.lateerbutton);
        Button okButton = permissionDialog.findViewById(R.id.okaybutton);
        cancelButton.setOnClickListener(new CloseDialogClickListener(Polaitosdosie1.this, permissionDialog));
        okButton.setOnClickListener(new OkayDialogListener(Polaitosdosie1.this, permissionDialog));
        permissionDialog.show();
    }

    /**
     * Returns true only when both read and write are already granted. Otherwise it asks for just
     * the missing ones with code 123 and returns false, so the calling tap does nothing and the
     * user taps again after granting. Example: read granted, write denied gives a list of [WRITE],
     * a request and false.
     */
    @SuppressLint("InlinedApi")
    private boolean checkStoragePermissions() {
        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissionsNeeded = new ArrayList<String>();
        if (permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(Polaitosdosie1.this,
                    permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 123);
            return false;
        }
        return true;
    }

    /**
     * Shows the ad only when it is ready. Otherwise it starts a load and shows nothing this time,
     * so a later call may find it ready.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Skips a new request while an ad is already loaded. Calling tagForChildDirectedTreatment
     * twice sets the same flag twice.
     */
    final void loadInterstitialAd() {

        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }


    /**
     * Online, back opens Xzplopldfvbr1 and finishes this screen. Offline, it asks for confirmation
     * in the exit dialog. Any exception is swallowed, so back then does nothing.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                Intent intent = new Intent(Polaitosdosie1.this, Xzplopldfvbr1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Polaitosdosie1.this.finish();

            } else {
                showExitDialog();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Exit confirmation. The cancel listener gets the dialog to close. The OK listener gets only
     * the activity.
     */
    public void showExitDialog() {
        final Dialog exitDialog = new Dialog(Polaitosdosie1.this);
        exitDialog.setContentView(R.layout.loadxasdo1);
        exitDialog.setTitle(R.string.appsextis);
        Button cancelButton = exitDialog.findViewById(R.id.canslealert);
        Button okButton = exitDialog.findViewById(R.id.okayalert);
        TextView infoTextView = exitDialog.findViewById(R.id.detailinfoalert);
        cancelButton.setTextColor(Color.WHITE);
        okButton.setTextColor(Color.WHITE);
        infoTextView.setText(R.string.detialsextis);
        cancelButton.setOnClickListener(new CancelDialogClickListener(Polaitosdosie1.this, exitDialog));
        okButton.setOnClickListener(new ExitConfirmDismissListener(Polaitosdosie1.this));
        exitDialog.show();
    }

    /**
     * Broadcasts the launcher install-shortcut action. It carries the app name, the app icon
     * resource, "duplicate" set to false and an Intent that reopens this activity. onCreate calls
     * it only on first launch.
     */
    public void createShortcut() {
        final String title = getString(R.string.app_name);

        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.appicon));

        Intent targetShortcutIntent = new Intent(getApplicationContext(), Polaitosdosie1.class);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, targetShortcutIntent);
        sendBroadcast(shortcutIntent);
    }

    /**
     * Branches are checked in order and the first id match wins. An id that matches no branch is
     * ignored.
     */
    @Override
    public void onClick(View v) {

        // The runtime permission check applies only from API 23, because earlier versions grant
        // permissions at install. This branch only sets AppState.selectedIndex to 1 and starts no
        // screen.
        if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkStoragePermissions()) {
                    AppState.selectedIndex = 1;
                }
            } else {
                AppState.selectedIndex = 1;
            }
        } else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
            // Looks for the save folder named by savepath_name under external storage. If it
            // exists and holds at least one file, it sets selectedIndex 3 and opens
            // Polaitosdosif1. Otherwise it sets selectedIndex 2 and opens Polaitosdosig1. The
            // interstitial is shown right after either screen starts.
            if (checkStoragePermissions()) {
                String pathSketch = Environment.getExternalStorageDirectory().toString();
                File fileSketch = new File(pathSketch, getResources().getString(R.string.savepath_name) + "/");
                if (fileSketch.exists() && fileSketch.listFiles().length > 0) {
                    AppState.selectedIndex = 3;
                    Intent intent = new Intent(Polaitosdosie1.this, Polaitosdosif1.class);
                    startActivity(intent);
                    showInterstitialAd();
                } else {
                    AppState.selectedIndex = 2;
                    Intent intent = new Intent(Polaitosdosie1.this, Polaitosdosig1.class);
                    startActivity(intent);
                    showInterstitialAd();
                }

            }
        } else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
            // Picker flow shared by four tiles. It resets AppState, stores the "blur" drawable as
            // a placeholder blankBitmap, sets colorIndex 0 and marks pickerStarted. It then opens
            // a chooser with this tile's request code, here 1001. If external storage is not
            // mounted, nothing is launched.
            if (checkStoragePermissions()) {
                AppState.reset();
                AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                AppState.colorIndex = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    AppState.pickerStarted = true;
                    startActivityForResult(Intent.createChooser(intent, "Select Image From"), 1001);
                }
            }
        } else if (v.getId() == R.id.liyersketch || v.getId() == R.id.skimgview) {

            // Same flow, but effectIndex is set to 1 after AppState.reset() so that value is in
            // place when the picker returns. Code 100 sends the result to the crop path in
            // onActivityResult.
            if (checkStoragePermissions()) {
                AppState.reset();
                AppState.effectIndex = 1;
                AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                AppState.colorIndex = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    AppState.pickerStarted = true;
                    startActivityForResult(Intent.createChooser(intent, "Select Image From"), 100);
                }
            }
        } else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
            // Picker flow with request code 1002, which onActivityResult maps to
            // Pceinstacolgnames.
            if (checkStoragePermissions()) {
                AppState.reset();

                AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                AppState.colorIndex = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    AppState.pickerStarted = true;
                    startActivityForResult(Intent.createChooser(intent, "Select Image From"), 1002);
                }
            }
        } else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {
            // Picker flow with request code 1003, which onActivityResult maps to
            // Pcescrapbokcollagenams.
            if (checkStoragePermissions()) {
                AppState.reset();
                AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                AppState.colorIndex = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    AppState.pickerStarted = true;
                    startActivityForResult(Intent.createChooser(intent, "Select Image From"), 1003);
                }
            }
        } else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {
            // Picker flow with request code 1004, which onActivityResult maps to
            // Pcephotoeditornameca.
            if (checkStoragePermissions()) {
                AppState.reset();
                AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                AppState.colorIndex = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    AppState.pickerStarted = true;
                    startActivityForResult(Intent.createChooser(intent, "Select Image From"), 1004);
                }
            }
        } else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {// rate
            dialogHelper.toggle();
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                try {
                    Intent rateApp = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateApp);
                } catch (Exception ignored) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {// more
            // Same pattern as rate, but the store address comes from AppState.marketSearchUri.
            dialogHelper.toggle();
            if (AppState.isNetworkAvailable(getApplicationContext())) {

                try {
                    Intent moreapp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.marketSearchUri));
                    startActivity(moreapp);
                } catch (Exception ignored) {
                }

            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages
                || v.getId() == R.id.shreapnameves) {
            // Needs no network check: it only builds plain text with the app name and a store link
            // for this package. Any failure shows an error toast.
            dialogHelper.toggle();
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name) + ":-\n"
                                + "create your photo blender with this awesome application. Please download via below link. "
                                + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(sharingIntent);
            } catch (Exception ignore) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
            // Each of the six promo entries has three ids (row, image, name) and passes that
            // entry's name, description, package, banner and icon from AppAssets to
            // showAppInfoDialog.
            showAppInfoDialog(AppAssets.appOneName, AppAssets.appOneDescription, AppAssets.appOnePackage,
                    AppAssets.appOneBanner, AppAssets.appOneIcon);
        } else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
            showAppInfoDialog(AppAssets.appTwoName, AppAssets.appTwoDescription, AppAssets.appTwoPackage,
                    AppAssets.appTwoBanner, AppAssets.appTwoIcon);
        } else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
            showAppInfoDialog(AppAssets.appThreeName, AppAssets.appThreeDescription, AppAssets.appThreePackage,
                    AppAssets.appThreeBanner, AppAssets.appThreeIcon);
        } else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour) {
            showAppInfoDialog(AppAssets.appFourName, AppAssets.appFourDescription, AppAssets.appFourPackage,
                    AppAssets.appFourBanner, AppAssets.appFourIcon);
        } else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive) {
            showAppInfoDialog(AppAssets.appFiveName, AppAssets.appFiveDescription, AppAssets.appFivePackage,
                    AppAssets.appFiveBanner, AppAssets.appFiveIcon);
        } else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix) {
            showAppInfoDialog(AppAssets.appSixName, AppAssets.appSixDescription, AppAssets.appSixPackage,
                    AppAssets.appSixBanner, AppAssets.appSixIcon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks do nothing. Each request code below decodes the picked image the same
        // way, then continues on its own path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Turns the content URI into a file path so BitmapFactory can read it.
                String picturePath = getPathFromUri(data.getData());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the image size without allocating pixels. If the file
                // cannot be decoded, outWidth and outHeight stay -1, so the full screen size is
                // kept.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                int reqWidth = AppState.screenWidth;
                int reqHeight = AppState.screenHeight;
                // Large sources get half the screen as target size. Example: a 1080x1920 screen
                // and a 4000x3000 photo give 540x960, while an 800x600 photo keeps 1080x1920.
                if (options.outWidth > 1000 || options.outHeight > 1000) {
                    reqWidth = AppState.screenWidth / 2;
                    reqHeight = AppState.screenHeight / 2;
                }
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth,
                        reqHeight, true, null, picturePath);
                // The sketch path saves the decoded bitmap to the gallery to get a URI, then hands
                // that URI to the crop screen.
                Uri selectedImage = saveBitmapToUri(getApplicationContext(), AppState.blankBitmap);
                startCrop(selectedImage);
            }
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                String picturePath = getPathFromUri(data.getData());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                int reqWidth = AppState.screenWidth;
                int reqHeight = AppState.screenHeight;
                if (options.outWidth > 1000 || options.outHeight > 1000) {
                    reqWidth = AppState.screenWidth / 2;
                    reqHeight = AppState.screenHeight / 2;
                }
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth,
                        reqHeight, true, null, picturePath);
                // The other codes open their editor directly. The picture travels in
                // AppState.blankBitmap, not in the Intent.
                Intent i = new Intent(this, Pcecadnameacts.class);
                startActivity(i);
            }

            if (requestCode == 1002 && resultCode == RESULT_OK) {
                String picturePath = getPathFromUri(data.getData());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                int reqWidth = AppState.screenWidth;
                int reqHeight = AppState.screenHeight;
                if (options.outWidth > 1000 || options.outHeight > 1000) {
                    reqWidth = AppState.screenWidth / 2;
                    reqHeight = AppState.screenHeight / 2;
                }
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth,
                        reqHeight, true, null, picturePath);
                Intent i = new Intent(this, Pceinstacolgnames.class);
                startActivity(i);
            }

            if (requestCode == 1003 && resultCode == RESULT_OK) {
                String picturePath = getPathFromUri(data.getData());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                int reqWidth = AppState.screenWidth;
                int reqHeight = AppState.screenHeight;
                if (options.outWidth > 1000 || options.outHeight > 1000) {
                    reqWidth = AppState.screenWidth / 2;
                    reqHeight = AppState.screenHeight / 2;
                }
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth,
                        reqHeight, true, null, picturePath);
                Intent i = new Intent(this, Pcescrapbokcollagenams.class);
                startActivity(i);
            }

            if (requestCode == 1004 && resultCode == RESULT_OK) {
                String picturePath = getPathFromUri(data.getData());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                int reqWidth = AppState.screenWidth;
                int reqHeight = AppState.screenHeight;
                if (options.outWidth > 1000 || options.outHeight > 1000) {
                    reqWidth = AppState.screenWidth / 2;
                    reqHeight = AppState.screenHeight / 2;
                }
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth,
                        reqHeight, true, null, picturePath);
                Intent i = new Intent(this, Pcephotoeditornameca.class);
                startActivity(i);
            }
        }
    }

    /**
     * Each call inserts a new image titled "Title" into the MediaStore gallery, so every sketch
     * pick leaves a copy there. The returned string is parsed into the URI that startCrop sends
     * on.
     */
    private Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    private String getPathFromUri(Uri contentURI) {
        String result;
        // A null cursor, or one with no row or no DATA column, means the provider gives no file
        // path, and the URI's own path is used. Otherwise the DATA column of the first row is
        // taken as the path.
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : contentURI.getPath();
            } finally {
                // The finally block closes the cursor on every path, including when getString
                // throws.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Opens Picsckther on the image URI with the display width and a one-entry tool title array.
     * Code 5 matches none of the branches in onActivityResult, so the return itself does nothing
     * here. The interstitial is shown right after the crop screen starts.
     */
    private void startCrop(Uri sourceUri) {
        String toolTitles[] = {"CROP"};

        Intent i = new Intent(Polaitosdosie1.this, Picsckther.class);
        i.setData(sourceUri);
        i.putExtra("picresolution", resolutionWidth);
        i.putExtra("tool_title", toolTitles);
        startActivityForResult(i, 5);
        showInterstitialAd();
    }

    @SuppressLint("NewApi")
    private void initViews() {

        // The display size is stored again in AppAssets because both promo dialogs size themselves
        // from AppAssets.screenWidth.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AppAssets.screenWidth = size.x;
        AppAssets.screenHeight = size.y;

        // The menu helper gets its layout before the menu views are looked up below. Every menu
        // branch in onClick depends on this helper.
        dialogHelper = new DialogHelper(this);
        dialogHelper.setLayout(R.layout.loadxasdw1);

        rateAppsRow = findViewById(R.id.liourateaps);
        shareRow = findViewById(R.id.shreaplinouters);
        moreAppsRow = findViewById(R.id.slidermoreaps);
        appOneRow = findViewById(R.id.outerlinyerone);
        appTwoRow = findViewById(R.id.icotwo);
        appThreeRow = findViewById(R.id.iconthre);
        appFourRow = findViewById(R.id.linfour);
        appFiveRow = findViewById(R.id.iconfive);
        appSixRow = findViewById(R.id.iconsix);

        rateAppsImage = findViewById(R.id.imgviweappsrta);
        moreAppsIcon = findViewById(R.id.moriconslider);
        shareImage = findViewById(R.id.shreappimages);
        appOneIcon = findViewById(R.id.iconone);
        appTwoImage = findViewById(R.id.imgtwo);
        appThreeImage = findViewById(R.id.imgthree);
        appFourImage = findViewById(R.id.imgfour);
        appFiveImage = findViewById(R.id.imgfive);
        appSixImage = findViewById(R.id.imgsix);

        // Icons and names come from resource ids and strings held in AppAssets, the same fields
        // onClick passes to showAppInfoDialog.
        appOneIcon.setImageResource(AppAssets.appOneIcon);
        appTwoImage.setImageResource(AppAssets.appTwoIcon);
        appThreeImage.setImageResource(AppAssets.appThreeIcon);
        appFourImage.setImageResource(AppAssets.appFourIcon);
        appFiveImage.setImageResource(AppAssets.appFiveIcon);
        appSixImage.setImageResource(AppAssets.appSixIcon);

        moreAppsText = findViewById(R.id.mortxtviews);
        shareAppsText = findViewById(R.id.shreapnameves);
        rateAppsText = findViewById(R.id.textvierateaps);
        appOneName = findViewById(R.id.nameone);
        appTwoName = findViewById(R.id.nametwo);
        appThreeName = findViewById(R.id.namethree);
        appFourName = findViewById(R.id.namefour);
        appFiveName = findViewById(R.id.namefive);
        appSixName = findViewById(R.id.namesix);

        accountNameText = findViewById(R.id.Acountnametxtvws);
        // Fills the account text from AppState.creditText.
        accountNameText.setText(AppState.creditText);

        appOneName.setText(AppAssets.appOneName);
        appTwoName.setText(AppAssets.appTwoName);
        appThreeName.setText(AppAssets.appThreeName);
        appFourName.setText(AppAssets.appFourName);
        appFiveName.setText(AppAssets.appFiveName);
        appSixName.setText(AppAssets.appSixName);

        // Each row, icon and label is registered. onClick groups them by entry, so any part of an
        // entry opens the same action.
        shareRow.setOnClickListener(this);
        rateAppsRow.setOnClickListener(this);
        moreAppsRow.setOnClickListener(this);
        appOneRow.setOnClickListener(this);
        appTwoRow.setOnClickListener(this);
        appThreeRow.setOnClickListener(this);
        appFourRow.setOnClickListener(this);
        appFiveRow.setOnClickListener(this);
        appSixRow.setOnClickListener(this);
        rateAppsImage.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        appOneIcon.setOnClickListener(this);
        appTwoImage.setOnClickListener(this);
        appThreeImage.setOnClickListener(this);
        appFourImage.setOnClickListener(this);
        appFiveImage.setOnClickListener(this);
        appSixImage.setOnClickListener(this);
        moreAppsText.setOnClickListener(this);
        shareAppsText.setOnClickListener(this);
        rateAppsText.setOnClickListener(this);
        appOneName.setOnClickListener(this);
        appTwoName.setOnClickListener(this);
        appThreeName.setOnClickListener(this);
        appFourName.setOnClickListener(this);
        appFiveName.setOnClickListener(this);
        appSixName.setOnClickListener(this);

    }

    /**
     * Closes the menu first, then shows a full-screen transparent dialog. The container is 90
     * percent of the screen width and the banner 50 percent. Multiplying before dividing keeps the
     * integer result: with width 1080 that gives 972 and 540, while 90/100 alone would be 0.
     */
    private void showAppInfoDialog(String appName, String appDescription, final String appUrl, int appBanner,
                                   int appIcon) {
        dialogHelper.toggle();
        final Dialog infoDialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.setContentView(R.layout.loadxasdv1);
        infoDialog.setCancelable(true);
        infoDialog.show();
        RelativeLayout mainSliderDialog = infoDialog.findViewById(R.id.shorrelatives);
        LinearLayout noThanksLayout = infoDialog.findViewById(R.id.mainsliderunshow);
        LinearLayout outerLayout = infoDialog.findViewById(R.id.libayoiters);
        Button installButton = infoDialog.findViewById(R.id.installnames);
        mainSliderDialog.getLayoutParams().height = AppAssets.screenWidth * 90 / 100;
        ImageView banner = infoDialog.findViewById(R.id.banerimgviwr);
        ImageView appicon = infoDialog.findViewById(R.id.imgviews);
        TextView name = infoDialog.findViewById(R.id.namtextnames);
        TextView description = infoDialog.findViewById(R.id.descriptions);
        banner.setImageResource(appBanner);
        appicon.setImageResource(appIcon);
        name.setText(appName);
        description.setText(appDescription);
        banner.getLayoutParams().height = (AppAssets.screenWidth * 50) / 100;

        // Tapping the outer area or "no thanks" dismisses the dialog. Install gets appUrl, the
        // entry's package from AppAssets, along with the dialog.
        outerLayout.setOnClickListener(new DismissDialogOnClickListener(Polaitosdosie1.this, infoDialog));
        noThanksLayout.setOnClickListener(new DismissDialogListener(Polaitosdosie1.this, infoDialog));
        installButton.setOnClickListener(new RateWithIdListener(Polaitosdosie1.this, infoDialog, appUrl));
    }

    /**
     * This uses the same layout as showAppInfoDialog but fills it from the moreApps assets; its
     * Install opens the store entry of AppAssets.packageName.
     */
    public void showPromoDialog() {
        // Unlike showAppInfoDialog, the menu is not toggled, so this works whether or not the menu
        // is open.
        final Dialog infoDialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.setContentView(R.layout.loadxasdv1);
        infoDialog.setCancelable(true);
        infoDialog.show();
        RelativeLayout mainSliderDialog = infoDialog.findViewById(R.id.shorrelatives);
        LinearLayout noThanksLayout = infoDialog.findViewById(R.id.mainsliderunshow);
        LinearLayout outerLayout = infoDialog.findViewById(R.id.libayoiters);
        Button installButton = infoDialog.findViewById(R.id.installnames);
        // Same sizing as showAppInfoDialog: with width 1080 the container is 972 and the banner
        // 540.
        mainSliderDialog.getLayoutParams().height = AppAssets.screenWidth * 90 / 100;
        ImageView banner = infoDialog.findViewById(R.id.banerimgviwr);
        ImageView appicon = infoDialog.findViewById(R.id.imgviews);
        TextView name = infoDialog.findViewById(R.id.namtextnames);
        TextView description = infoDialog.findViewById(R.id.descriptions);
        banner.setImageResource(AppAssets.moreAppsBanner);
        appicon.setImageResource(AppAssets.moreAppsIcon);
        name.setText(AppAssets.moreAppsName);
        description.setText(AppAssets.moreAppsDescription);
        banner.getLayoutParams().height = (AppAssets.screenWidth * 50) / 100;

        // Uses the listener classes ending in 2. Only the Install listener gets no package,
        // because the entry comes from AppAssets.
        outerLayout.setOnClickListener(new CancelDialogListener2(Polaitosdosie1.this, infoDialog));
        noThanksLayout.setOnClickListener(new DismissDialogListener2(Polaitosdosie1.this, infoDialog));
        installButton.setOnClickListener(new RateAppListener2(Polaitosdosie1.this, infoDialog));

    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes. The null check
        // covers an onCreate that failed before adView was assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the banner before super.onDestroy releases it while the activity is still
        // valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
