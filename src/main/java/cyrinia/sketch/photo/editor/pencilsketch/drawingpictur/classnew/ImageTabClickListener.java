/*
 * Handles the keyboard tab of Pceinstacolgnames's text dialog. Unlike the colour tabs, it changes
 * no grid, panel or adapter, only the tab backgrounds and the keyboard state.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Marks keyboardTabView as selected and switches the soft keyboard.
 */
class ImageTabClickListener implements View.OnClickListener {
    /**
     * Activity whose seven tab views are restyled and whose system service supplies the input
     * method manager.
     */
    final Pceinstacolgnames activity;

    ImageTabClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // After a click exactly one of the seven tab views has backpintpaint. toggleSoftInput then
        // shows the keyboard if it is hidden and hides it if it is shown, so a second click closes
        // it.
        activity.keyboardTabView.setBackgroundResource(R.color.backpintpaint);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
