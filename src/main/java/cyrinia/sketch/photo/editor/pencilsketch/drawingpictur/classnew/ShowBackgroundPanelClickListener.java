package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Shows the background colour panel and marks backgroundTabView as the selected tab.
 */
class ShowBackgroundPanelClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowBackgroundPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        // Only backgroundTabView gets the selected colour; the other tabs and colorOkView are
        // reset.
        activity.backgroundTabView.setBackgroundResource(R.color.backpintpaint);
        activity.textTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorPaletteGrid.setVisibility(View.GONE);
        // colorGrid and linkedLayout are shown together; the other grids and boldLayout are
        // hidden.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkedLayout.setVisibility(View.VISIBLE);
        activity.boldLayout.setVisibility(View.GONE);
        // A new ColorAdapter is built on every click; it is held in the field named fontAdapter.
        activity.fontAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, EditToolType.colors, activity);
        activity.colorGrid.setAdapter(activity.fontAdapter);
    }
}
