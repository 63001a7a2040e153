package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable4 implements Runnable{
    final FocusKeyboardListener2 listener;

    ShowKeyboardRunnable4(FocusKeyboardListener2 listener){
        this.listener = listener;
    }

    /**
     * With SHOW_IMPLICIT the system may decline to show the keyboard or hide it later.
     */
    @Override
    public void run() {
        ((InputMethodManager)this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.listener.activity.textEditView, InputMethodManager.SHOW_IMPLICIT);
    }
}
