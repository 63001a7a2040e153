package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;

/**
 * Tab for colorGrid: highlights backColorView, calls hideKeyboard on textEditView, and shows
 * colorGrid with linkLayout while hiding the other panels. All four tab listeners must touch the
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
        activity.fontIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorView.setBackgroundResource(R.color.backpintpaint);
        activity.textStyleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorSwatchGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.VISIBLE);
        activity.borderLayout.setVisibility(View.GONE);
        // Each tap builds and attaches a new ColorAdapter over EditToolType.colors.
        activity.styleAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType.colors, activity);
        activity.colorGrid.setAdapter(activity.styleAdapter);
    }
}
