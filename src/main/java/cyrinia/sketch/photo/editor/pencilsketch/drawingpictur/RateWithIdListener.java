/*
 * Click handler like the store link opener for this package, except the caller supplies the store
 * id; it closes its dialog, then opens the store page or asks for a connection.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateWithIdListener implements View.OnClickListener {
    private final String appId;
    private final Dialog dialog;
    final Activity activity;

    RateWithIdListener(Activity ctx, Dialog dialog, String appId) {
        this.activity = ctx;
        this.dialog = dialog;
        // appId is put into the URI as given, so a null or empty id still builds a link.
        this.appId = appId;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // Failures to start the store activity are caught and ignored, leaving no message
                // for the user.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.appId)));
            } catch (Exception e) {
            }
        } else {
            // Shown only when AppState finds no network; the store is not tried at all.
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
