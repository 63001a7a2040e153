/*
 * Click listener for any activity's dialog: a tap dismisses the stored dialog, which runs its
 * dismiss listener but not its cancel listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissDialogOnClickListener implements View.OnClickListener {
    final Activity activity;
    private final Dialog dialog;

    DismissDialogOnClickListener(Activity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
