/*
 * Click handler for the keyboard tab, sharing the highlight pattern of the other tab listeners:
 * six views get the unselected selector and keyboardTab gets the highlight color. Any grid or
 * opacity panel opened by another tab keeps its visibility.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Highlights keyboardTab and toggles the soft keyboard; unlike the other tabs, no option panel is
 * shown or hidden.
 */
class KeyboardToggleClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    KeyboardToggleClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity
                .keyboardTab
                .setBackgroundResource((R.color.backpintpaint));

        activity
                .styleTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .colorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .backColorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .shadowColorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .alignTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .colorOkayButton
                .setBackgroundResource(R.drawable.nobtnselctors);

        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise, so repeated
        // taps alternate. The show is forced rather than implicit.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


    }
}
