/*
 * On every focus change, gained or lost alike, posts a ShowKeyboardRunnable3 to styledEditText, so
 * the keyboard request runs after this event completes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class TextFocusChangeListener2 implements View.OnFocusChangeListener {
	final Pcescrapbokcollagenams owner;

	TextFocusChangeListener2(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		owner.styledEditText.post(new ShowKeyboardRunnable3(this));
	}
}
