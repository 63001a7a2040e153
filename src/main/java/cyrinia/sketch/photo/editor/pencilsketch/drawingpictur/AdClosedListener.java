package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one closes.
 */
class AdClosedListener extends AdListener {
    final Polaitosdosie1 activity;

    AdClosedListener(Polaitosdosie1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
