/*
 * Deferred task, posted by FocusKeyboardListener, that asks InputMethodManager to show the soft
 * keyboard for the activity's textEditor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final FocusKeyboardListener listener;

    ShowKeyboardRunnable(FocusKeyboardListener focusKeyboardListener) {
        this.listener = focusKeyboardListener;
    }

    /**
     * SHOW_IMPLICIT marks this as a request the system may decline, unlike SHOW_FORCED.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.listener.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
