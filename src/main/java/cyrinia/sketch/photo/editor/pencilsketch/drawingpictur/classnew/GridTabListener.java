/*
 * Shadow-color tab handler for Pcecadnameacts. It writes directly into that activity's icon views,
 * grids, opacity layouts and shadowColorAdapter field.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;

/**
 * Tab for shadowColorGrid: highlights shadowColorView, calls hideKeyboard, and shows shadowColorGrid
 * with shadowOpacityLayout while hiding backgroundOpacityLayout and the other grids. Keep its view set matched with
 * the other tab listeners.
 */
class GridTabListener
        implements android.view.View.OnClickListener
{

    final Pcecadnameacts activity;

    GridTabListener(Pcecadnameacts activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Every icon except shadowColorView goes back to nobtnselctors, so only this tab stays
        // marked with backpintpaint.
        activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.color.backpintpaint);
        activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden here, whereas AlignToggleListener leaves it as it is.
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        // fontGrid is hidden as well, so after this click shadowColorGrid is the only one of the
        // four grids left visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.VISIBLE);
        // Each click builds a new PaletteAdapter from EditToolType.colors with the loadxasdc1
        // layout. It replaces the previous adapter both in the field and in the grid.
        activity.shadowColorAdapter = new PaletteAdapter(activity, R.layout.loadxasdc1, cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
