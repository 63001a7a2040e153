/*
 * Click handler that closes its dialog on any click; it stores the activity passed in alongside
 * the dialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Activity activity;

    DismissDialogListener2(Activity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Plain dismiss, so a cancel listener registered on the dialog does not run.
        this.dialog.dismiss();
    }
}
