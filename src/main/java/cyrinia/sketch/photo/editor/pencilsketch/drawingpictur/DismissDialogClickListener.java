/*
 * Closes the dialog passed in at construction when the view is tapped, using dismiss rather than
 * cancel; built for Polaitosdosii1 screens.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;
    private final Dialog dialog;

    DismissDialogClickListener(Polaitosdosii1 ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
