package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Marks keyboardTabView as selected and switches the soft keyboard.
 */
class HideKeyboardClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    HideKeyboardClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabView.setBackgroundResource(R.color.backpintpaint);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
