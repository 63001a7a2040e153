/*
 * Leaves a Polaitosdosii1 screen for Polaitosdosie1 and finishes the current screen, so pressing
 * Back there does not return here.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.view.View;

class ReturnToHomeClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    ReturnToHomeClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Polaitosdosie1.class);
        // Reuses a running instance and removes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // finish runs after startActivity, so this screen leaves the back stack even if
        // Polaitosdosie1 was not below it.
        activity.finish();
    }
}
