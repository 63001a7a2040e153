package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Every event, ACTION_DOWN included, is consumed, so the views underneath never start a gesture.
 * The lint suppression covers the missing performClick call.
 */
class NoOpTouchListener implements View.OnTouchListener {
    final Pceinstacolgnames activity;

    NoOpTouchListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    // Consumes every touch so it does not reach the views below.
    @SuppressLint(value={"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
