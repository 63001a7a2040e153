package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * OK on the offline exit dialog: closes the home screen, which leaves the app.
 */
class ExitConfirmDismissListener implements View.OnClickListener {
    final Polaitosdosie1 activity;

    ExitConfirmDismissListener(Polaitosdosie1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
