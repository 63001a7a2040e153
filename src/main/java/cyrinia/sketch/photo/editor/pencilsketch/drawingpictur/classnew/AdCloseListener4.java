package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener4 extends AdListener
{

    final Pcecadnameacts activity;

    AdCloseListener4(Pcecadnameacts pcecadnameacts)
    {
        super();
        activity = pcecadnameacts;
    }

    public void onAdClosed()
    {
        // A shown interstitial cannot be shown twice, so every close calls loadInterstitialAd.
        activity.loadInterstitialAd();
    }
}
