package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog with dismiss(), so no OnCancelListener is triggered.
 */
class DismissDialogOnClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;
    private final Dialog dialog;

    DismissDialogOnClickListener(Polaitosdosib1 ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
