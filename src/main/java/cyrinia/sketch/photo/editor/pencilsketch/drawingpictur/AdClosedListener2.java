/*
 * Ad listener that hands control back to its owner screen by calling continueAfterAd once the ad
 * is closed.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final Polaitosdosib1 owner;

    AdClosedListener2(Polaitosdosib1 ctx) {
        this.owner = ctx;
    }

    @Override
    public void onAdClosed() {
        owner.continueAfterAd();
    }
}
