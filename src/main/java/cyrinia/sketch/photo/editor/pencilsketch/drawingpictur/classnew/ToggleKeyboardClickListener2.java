package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class ToggleKeyboardClickListener2 implements View.OnClickListener{
	final Pcecadnameacts activity;

	ToggleKeyboardClickListener2(Pcecadnameacts pcecadnameacts)
  {
    this.activity = pcecadnameacts;
  }

	/**
	 * toggleSoftInput(2, 1) passes SHOW_FORCED and HIDE_IMPLICIT_ONLY; "input_method" is
	 * Context.INPUT_METHOD_SERVICE.
	 */
	@Override
	public void onClick(View ojView) {
		// Only keyboardIconView is highlighted here, and no panel visibility changes.
		activity.keyboardIconView.setBackgroundResource(R.color.backpintpaint);
		activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
		((InputMethodManager) activity.getSystemService("input_method"))
				.toggleSoftInput(2, 1);
	}
}
