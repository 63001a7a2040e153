package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog with dismiss(), so no OnCancelListener is triggered.
 */
class CloseDialogClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;
    private final Dialog dialog;

    CloseDialogClickListener(Polaitosdosib1 ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
