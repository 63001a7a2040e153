package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the input method to show the keyboard for the owner's styledEditText, reached through the focus
 * listener.
 */
class ShowKeyboardRunnable3 implements Runnable {
	final TextFocusChangeListener2 listener;

	ShowKeyboardRunnable3(TextFocusChangeListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) this.listener.owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(this.listener.owner.styledEditText, InputMethodManager.SHOW_IMPLICIT);
	}
}
