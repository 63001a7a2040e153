/*
 * Ad listener that calls owner.loadInterstitialAd() each time an ad is closed, and keeps no state
 * besides the owner.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
	final Pcescrapbokcollagenams owner;

	AdCloseListener3(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
