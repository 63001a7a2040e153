package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * Forwards any click to confirmDelete; the clicked view is ignored.
 */
class ViewerDeleteClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;

    ViewerDeleteClickListener(Polaitosdosib1 polaitosdosib1) {
        this.activity = polaitosdosib1;
    }

    @Override
    public void onClick(View v) {
        this.activity.confirmDelete();
    }
}
