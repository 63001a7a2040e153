package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's own store page when a network is up; otherwise shows a short toast.
 */
class RateAppClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    RateAppClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // The package name is read from the activity at click time, so the link always
                // names the running app.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
