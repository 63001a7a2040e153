package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class ShowShadowPanelClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowShadowPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets every tab to the unselected background except shadowTabView, which gets the
        // selected colour.
        this.activity.imageTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTabView.setBackgroundResource(R.color.backpintpaint);
        this.activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textEditor);
        // Only oldStyleGrid and boldLayout stay shown.
        this.activity.textFontGrid.setVisibility(View.GONE);
        this.activity.colorPaletteGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.oldStyleGrid.setVisibility(View.VISIBLE);
        this.activity.linkedLayout.setVisibility(View.GONE);
        this.activity.boldLayout.setVisibility(View.VISIBLE);
        // Each click builds a new adapter over EditToolType.colors and replaces the one on
        // oldStyleGrid.
        this.activity.textureAdapter = new PaletteAdapter(this.activity, R.layout.loadxasdc1, EditToolType.colors, this.activity);
        this.activity.oldStyleGrid.setAdapter(this.activity.textureAdapter);
    }
}
