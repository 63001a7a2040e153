/*
 * Ad listener that calls the owner's loadInterstitialAd each time an ad is closed, so a fresh
 * interstitial is requested right away.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final Pcephotoeditornameca owner;

    AdCloseListener2(Pcephotoeditornameca owner) {
        this.owner = owner;
    }

    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
