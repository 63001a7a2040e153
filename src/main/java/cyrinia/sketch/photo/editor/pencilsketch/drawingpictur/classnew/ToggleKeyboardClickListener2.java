/*
 * Switches the text tool to its keyboard tab: the keyboard icon is highlighted, the other icons
 * are reset, and the soft keyboard is toggled through InputMethodManager.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class ToggleKeyboardClickListener2 implements View.OnClickListener{
	final Pcecadnameacts activity;

	ToggleKeyboardClickListener2(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	/**
	 * After the icon reset, toggleSoftInput is called with no target view, SHOW_FORCED as the show
	 * flag and HIDE_IMPLICIT_ONLY as the hide flag.
	 */
	@Override
	public void onClick(View view) {
		// Only keyboardIconView is highlighted here, and no panel visibility changes.
		activity.keyboardIconView.setBackgroundResource(R.color.backpintpaint);
		// This is the same six-icon reset as in the font tab handler, with keyboardIconView taking
		// the highlight in place of styleIconView.
		activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
