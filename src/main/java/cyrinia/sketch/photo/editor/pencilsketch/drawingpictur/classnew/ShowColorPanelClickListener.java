/*
 * Click handler for the text color tab. Unlike the background tab, it leaves both opacity layouts
 * hidden, so no alpha slider is shown for the text color. It follows the same order as the other
 * tab listeners: reset the tabs, hide the keyboard, then switch the panels.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;

/**
 * Click handler that switches the text dialog to the textColorGrid panel and marks colorTabView
 * as the selected tab.
 */
class ShowColorPanelClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowColorPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tab is repainted, colorTabView with backpintpaint and the other six with
        // nobtnselctors, so no earlier selection survives.
        activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // A new GradientAdapter is built on every click; it is held in the field named
        // textColorAdapter.
        activity.textColorAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, EditToolType.colors, activity);
        // Each click replaces textColorAdapter, so any state kept in the old GradientAdapter is
        // dropped; it uses the same colors list and layout as the background tab's ColorAdapter.
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
