/*
 * Click handler that closes the dialog it was built with on any click, keeping a reference to the
 * activity passed in.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final Activity activity;

    DismissDialogListener(Activity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() closes the dialog without firing any cancel listener set on it.
        this.dialog.dismiss();
    }
}
