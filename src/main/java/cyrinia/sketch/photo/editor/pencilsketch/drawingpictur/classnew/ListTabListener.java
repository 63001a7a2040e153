/*
 * Background-color tab handler for Pcecadnameacts. It writes directly into that activity's icon
 * views, grids, opacity layouts and backgroundColorAdapter field.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;

/**
 * Tab for backgroundColorGrid: highlights backColorView, calls hideKeyboard on textEditView, and shows
 * backgroundColorGrid with backgroundOpacityLayout while hiding the other panels. All four tab listeners must touch the
 * same views, or an old highlight or panel lingers.
 */
class ListTabListener
        implements android.view.View.OnClickListener
{

    final Pcecadnameacts activity;

    ListTabListener(Pcecadnameacts activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Every icon except backColorView goes back to nobtnselctors, so only this tab stays
        // marked with backpintpaint.
        activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorView.setBackgroundResource(R.color.backpintpaint);
        activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        // fontGrid, textColorGrid and shadowColorGrid are hidden, and shadowOpacityLayout is
        // swapped out for backgroundOpacityLayout.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.VISIBLE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // Each click builds a new ColorAdapter from EditToolType.colors with the loadxasdc1
        // layout. It replaces the previous adapter both in the field and in backgroundColorGrid.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
