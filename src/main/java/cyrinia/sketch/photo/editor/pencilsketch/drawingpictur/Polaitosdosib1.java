package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.AppAssets;

/**
 * One saved creation (AppState.creationPath): share it through the result screen, delete it after a
 * confirmation, go back (after the interstitial, when one is loaded), and the gift dialog.
 */
public class Polaitosdosib1 extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creationviewer);
        // My creations passes the file as the intent data; Back from the result screen passes none
        // and the creation shown before stays.
        if (getIntent().getData() != null) {
            AppState.creationPath = getIntent().getData().getPath();
        }
        ((ImageView) findViewById(R.id.creationimg))
                .setImageBitmap(BitmapLoader.decodeScaledBitmap(AppState.creationPath, 720, false));
        findViewById(R.id.creationshare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.creationdelete).setOnClickListener(new ViewerDeleteClickListener(this));
        findViewById(R.id.creationback).setOnClickListener(new ViewerBackClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /** Delete: asks first; Yes deletes the file and closes the viewer. */
    void confirmDelete() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.deletetitle);
        Button noButton = dialog.findViewById(R.id.canslealert);
        Button yesButton = dialog.findViewById(R.id.okayalert);
        noButton.setTextColor(Color.WHITE);
        yesButton.setTextColor(Color.WHITE);
        ((TextView) dialog.findViewById(R.id.detailinfoalert)).setText(R.string.deletetext);
        noButton.setOnClickListener(new CloseDialogClickListener(this, dialog));
        yesButton.setOnClickListener(new DeleteCreationListener(this));
        dialog.show();
    }

    /** Back: the interstitial first when one is loaded, the viewer closes when it does. */
    void goBack() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    void continueAfterAd() {
        finish();
    }

    /** Opens the result screen on this file; sharecollage 1 makes its Back return here. */
    void shareCreation() {
        getSharedPreferences("myshare", MODE_PRIVATE).edit().putInt("sharecollage", 1).commit();
        Intent intent = new Intent(this, Polaitosdosii1.class);
        intent.setData(Uri.parse(AppState.creationPath));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /** Gift button (android:onClick): the promoted apps, Install opens their store entry. */
    public void showPromoDialog(View view) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = AppAssets.screenWidth * 90 / 100;
        ImageView banner = dialog.findViewById(R.id.banerimgviwr);
        banner.setImageResource(AppAssets.moreAppsBanner);
        banner.getLayoutParams().height = AppAssets.screenWidth * 50 / 100;
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(AppAssets.moreAppsIcon);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText(AppAssets.moreAppsName);
        ((TextView) dialog.findViewById(R.id.descriptions)).setText(AppAssets.moreAppsDescription);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogListener2(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListener2(this, dialog));
        dialog.findViewById(R.id.installnames)
                .setOnClickListener(new RateWithIdListener(this, dialog, AppAssets.packageName));
        dialog.show();
    }
}
