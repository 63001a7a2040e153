package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * Okay on the storage-permission explanation: closes it and asks for the permissions again (request
 * code 123, so a new refusal brings the explanation back).
 */
class OkayDialogListener implements View.OnClickListener {
    final Polaitosdosie1 activity;
    private final Dialog dialog;

    OkayDialogListener(Polaitosdosie1 ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
    }
}
