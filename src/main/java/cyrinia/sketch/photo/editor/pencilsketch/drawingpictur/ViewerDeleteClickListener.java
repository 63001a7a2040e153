package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * Forwards any click to confirmDelete; the clicked view is ignored.
 */
class ViewerDeleteClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;

    ViewerDeleteClickListener(Polaitosdosib1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        this.activity.confirmDelete();
    }
}
