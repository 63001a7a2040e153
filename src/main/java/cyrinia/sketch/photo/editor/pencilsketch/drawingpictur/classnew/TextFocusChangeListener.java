/*
 * On every focus change, gained or lost, posts a ShowKeyboardRunnable2 to the text editor's queue,
 * so the keyboard request runs after the current event.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final Pcephotoeditornameca activity;

    TextFocusChangeListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.textEditor.post(new ShowKeyboardRunnable2(this));
    }
}
