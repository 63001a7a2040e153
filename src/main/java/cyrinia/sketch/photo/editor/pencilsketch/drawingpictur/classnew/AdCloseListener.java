/*
 * Requests a new interstitial ad each time the shown one is closed, by calling back into the
 * owning activity.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Pceinstacolgnames activity;

    AdCloseListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
