package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.view.View;

/**
 * Goes back to Polaitosdosie1 and closes this screen.
 */
class ReturnToHomeClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    ReturnToHomeClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Polaitosdosie1.class);
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so a running instance on top is reused.
        intent.addFlags(536870912);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above that instance are removed.
        intent.addFlags(67108864);
        activity.startActivity(intent);
        activity.finish();
    }
}
