/*
 * Reacts to an ad being closed by calling loadInterstitialAd on the Pcecadnameacts it was given.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener4 extends AdListener
{

    final Pcecadnameacts activity;

    AdCloseListener4(Pcecadnameacts activity)
    {
        super();
        this.activity = activity;
    }

    public void onAdClosed()
    {
        activity.loadInterstitialAd();
    }
}
