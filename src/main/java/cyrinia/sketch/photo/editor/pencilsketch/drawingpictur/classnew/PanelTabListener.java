/*
 * Text-color tab handler for Pcecadnameacts. It writes directly into that activity's icon views,
 * grids, opacity layouts and textColorAdapter field.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;

/**
 * Tab for textColorGrid: highlights textColorView, calls hideKeyboard, and hides every other
 * grid along with backgroundOpacityLayout and shadowOpacityLayout.
 */
class PanelTabListener
        implements android.view.View.OnClickListener
{

    final Pcecadnameacts activity;

    PanelTabListener(Pcecadnameacts activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Every icon except textColorView goes back to nobtnselctors, so only this tab stays
        // marked with backpintpaint.
        activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.color.backpintpaint);
        activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Neither opacity layout is shown on this tab, unlike the background-color and
        // shadow-color tabs.
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // Each click builds a new GradientAdapter from EditToolType.colors with the loadxasdc1
        // layout. It replaces the previous adapter both in the field and in textColorGrid.
        activity.textColorAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
