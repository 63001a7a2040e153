/*
 * Click handler for the keyboard tab. It highlights that tab and toggles the soft keyboard through
 * InputMethodManager. Unlike the other tab listeners here, it leaves the panels' visibility and
 * the text field's focus as they are.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class ToggleKeyboardClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ToggleKeyboardClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.color.backpintpaint);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

		InputMethodManager imm = (InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The show flag is SHOW_FORCED and the hide flag is HIDE_IMPLICIT_ONLY, and which one
		// applies depends on whether the keyboard is shown at the moment of the click.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
