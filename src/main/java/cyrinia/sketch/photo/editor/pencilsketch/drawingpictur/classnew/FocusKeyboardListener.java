/*
 * Focus listener that asks for the soft keyboard over textEditor by posting a ShowKeyboardRunnable
 * to the editor's queue.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class FocusKeyboardListener implements View.OnFocusChangeListener {
    final Pceinstacolgnames activity;

    FocusKeyboardListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // This runs on losing focus as well as on gaining it, because hasFocus is never checked.
        activity.textEditor.post(new ShowKeyboardRunnable(this));
    }
}
