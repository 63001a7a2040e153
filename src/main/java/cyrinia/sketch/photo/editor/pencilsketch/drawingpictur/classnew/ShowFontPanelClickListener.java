/*
 * Click handler for the font tab of the text dialog: it marks styleTabView as selected, closes the
 * keyboard, leaves textFontGrid as the only visible panel and loads it with the activity's
 * fontPaths.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;

class ShowFontPanelClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowFontPanelClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Like the other tab listeners it repaints all seven tab views, and here styleTabView gets
        // the backpintpaint highlight, so the font panel belongs to the tab held in styleTabView.
        activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabView.setBackgroundResource(R.color.backpintpaint);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is closed through the same static helper that each tab listener calls.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        // textFontGrid is the only grid left visible; backgroundOpacityLayout and shadowOpacityLayout are hidden too.
        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // A new FontAdapter over fontPaths is built on every click; it is held in the field named
        // fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        // The row layout here is loadasdz1, not the loadxasdc1 used by the color grids, and
        // fontPaths is passed exactly as the activity holds it.
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
