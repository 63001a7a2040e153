package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;

/**
 * Tab for oldStyleGrid: highlights shadowColorView, calls hideKeyboard, and shows oldStyleGrid
 * with borderLayout while hiding linkLayout and the other grids. Keep its view set matched with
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
        activity.fontIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.color.backpintpaint);
        activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textStyleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorSwatchGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.VISIBLE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.VISIBLE);
        // Each tap builds and attaches a new PaletteAdapter over EditToolType.colors.
        activity.shapeAdapter = new PaletteAdapter(activity, R.layout.loadxasdc1, cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType.colors, activity);
        activity.oldStyleGrid.setAdapter(activity.shapeAdapter);
    }
}
