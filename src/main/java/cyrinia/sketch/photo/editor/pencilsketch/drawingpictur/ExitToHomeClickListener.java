/*
 * Returns from a Polaitosdosii1 screen to Polaitosdosie1. If an instance of Polaitosdosie1 is in
 * the task, CLEAR_TOP with SINGLE_TOP removes the screens above it and delivers the intent through
 * onNewIntent instead of recreating it; the current screen then finishes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.view.View;

class ExitToHomeClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    ExitToHomeClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Polaitosdosie1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
