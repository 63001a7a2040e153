/*
 * Listener that sends a click on the result screen's share control to shareImage on that activity.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

/**
 * Routes the click to the activity's shareImage.
 */
class ResultShareClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    ResultShareClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        this.activity.shareImage();
    }
}
