package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * Forwards any click to goBack; the clicked view is ignored.
 */
class ViewerBackClickListener implements View.OnClickListener {
    final Polaitosdosib1 activity;

    ViewerBackClickListener(Polaitosdosib1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        this.activity.goBack();
    }
}
