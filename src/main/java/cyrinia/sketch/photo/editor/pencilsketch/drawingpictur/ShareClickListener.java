package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * Forwards any click to shareCreation; the clicked view is ignored.
 */
class ShareClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;

    ShareClickListener(Polaitosdosib1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        this.activity.shareCreation();
    }
}
