/*
 * Posted runnable that asks the input method manager to show the soft keyboard for the activity's
 * text editor. It reaches the activity through the TextFocusChangeListener that created it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable2 implements Runnable {
    final TextFocusChangeListener listener;

    ShowKeyboardRunnable2(TextFocusChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(listener.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
