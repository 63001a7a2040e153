/*
 * Click handler that cancels the dialog it was built with, whatever view was clicked; it also
 * holds the activity passed in.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Activity activity;

    CancelDialogListener2(Activity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() rather than dismiss(), so any cancel listener set on the dialog also runs
        // before it closes.
        this.dialog.cancel();
    }
}
