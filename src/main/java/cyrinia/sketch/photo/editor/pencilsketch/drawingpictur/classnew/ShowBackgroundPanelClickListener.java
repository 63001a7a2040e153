/*
 * Click handler for the background tab of the text dialog. It repaints the tab strip so that only
 * backgroundTabView shows the backpintpaint highlight, closes the keyboard over textEditor, swaps
 * the visible panels and fills backgroundColorGrid with a fresh adapter. The other tab listeners
 * follow the same steps with a different tab and panel.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class ShowBackgroundPanelClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowBackgroundPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All seven tab views are reset here, just as in every listener that repaints the strip,
        // so a new tab must be added to each of them.
        activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabView.setBackgroundResource(R.color.backpintpaint);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        // backgroundColorGrid and backgroundOpacityLayout are shown together; the other grids and shadowOpacityLayout are
        // hidden.
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.VISIBLE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // A new ColorAdapter is built on every click; it is held in the field named backgroundColorAdapter.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, EditToolType.colors, activity);
        // The adapter draws from the same EditToolType.colors list and loadxasdc1 row layout that
        // ShowColorPanelClickListener uses.
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
