package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable4 implements Runnable{
    final FocusKeyboardListener2 owner;

    ShowKeyboardRunnable4(FocusKeyboardListener2 listener){
        owner = listener;
    }

    /**
     * With SHOW_IMPLICIT the system may decline to show the keyboard or hide it later.
     */
    @Override
    public void run() {
        ((InputMethodManager)this.owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.owner.activity.textEditView, InputMethodManager.SHOW_IMPLICIT);
    }
}
