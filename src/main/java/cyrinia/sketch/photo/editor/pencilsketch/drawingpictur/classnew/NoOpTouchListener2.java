package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * ClickableViewAccessibility is suppressed because onTouch consumes touches without ever calling
 * performClick.
 */
class NoOpTouchListener2 implements View.OnTouchListener {
	final Pcecadnameacts activity;

	NoOpTouchListener2(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	// Consumes every touch so it does not reach the views below.
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
