/*
 * Asks for the soft keyboard on textEditView whenever the watched view's focus changes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class FocusKeyboardListener2 implements View.OnFocusChangeListener{

    final Pcecadnameacts activity;

    FocusKeyboardListener2(Pcecadnameacts activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is ignored, so losing focus also posts the request.
        activity.textEditView.post(new ShowKeyboardRunnable4(this));
    }
}
