/*
 * Handles the shadow tab of the text-styling dialog in Pceinstacolgnames. A click moves the
 * highlight to shadowTabView, closes the keyboard for textEditor, leaves only the shadow colour
 * grid and its opacity layout on screen, and swaps in a new PaletteAdapter. It follows the same
 * steps as ShadowColorClickListener and ShadowColorTabClickListener, reading only this activity's
 * fields.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class ShowShadowPanelClickListener implements View.OnClickListener {
    /**
     * The activity whose views and shadowColorAdapter field each click rewrites; it is fixed at
     * construction.
     */
    final Pceinstacolgnames activity;

    ShowShadowPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets every tab to the unselected background except shadowTabView, which gets the
        // selected colour.
        this.activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTabView.setBackgroundResource(R.color.backpintpaint);
        this.activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        // hideKeyboard is a static helper on Pceinstacolgnames, called with the activity and
        // textEditor, as the other Pceinstacolgnames tab handlers call it.
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textEditor);
        // Only shadowColorGrid and shadowOpacityLayout stay shown.
        this.activity.textFontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backgroundColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundOpacityLayout.setVisibility(View.GONE);
        this.activity.shadowOpacityLayout.setVisibility(View.VISIBLE);
        // Each click builds a new adapter over EditToolType.colors and replaces the one on
        // shadowColorGrid.
        this.activity.shadowColorAdapter = new PaletteAdapter(this.activity, R.layout.loadxasdc1, EditToolType.colors, this.activity);
        // The adapter is attached last, so the grid is already visible when it receives the new
        // palette.
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
