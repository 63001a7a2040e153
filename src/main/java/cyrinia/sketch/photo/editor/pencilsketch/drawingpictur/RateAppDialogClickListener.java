package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Rate button inside a dialog; the store link uses the package name given by the caller, not the
 * activity's.
 */
class RateAppDialogClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;
    private final Dialog dialog;
    private final String packageName;

    RateAppDialogClickListener(Polaitosdosii1 ctx, Dialog dialog, String pkgName) {
        this.activity = ctx;
        this.dialog = dialog;
        this.packageName = pkgName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when the device is offline and only the
        // toast remains.
        this.dialog.dismiss();
        if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // A missing market handler throws here; the catch absorbs it.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
