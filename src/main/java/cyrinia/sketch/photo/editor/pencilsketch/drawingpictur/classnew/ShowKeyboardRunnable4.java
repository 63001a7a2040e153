package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable4 implements Runnable{
    final FocusKeyboardListener2 owner;

    ShowKeyboardRunnable4(FocusKeyboardListener2 listener){
        owner = listener;
    }

    /**
     * Flag 1 is SHOW_IMPLICIT, so the system may decline to show the keyboard or hide it later.
     */
    @Override
    public void run() {
        ((InputMethodManager)this.owner.activity.getSystemService("input_method")).showSoftInput(this.owner.activity.textEditView, 1);
    }
}
