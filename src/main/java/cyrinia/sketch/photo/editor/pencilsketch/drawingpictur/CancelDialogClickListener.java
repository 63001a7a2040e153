/*
 * Click listener that cancels the given dialog; unlike dismiss, cancel also runs the dialog's
 * cancel listener, if one is set, before closing it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final Activity activity;
    private final Dialog dialog;

    CancelDialogClickListener(Activity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
