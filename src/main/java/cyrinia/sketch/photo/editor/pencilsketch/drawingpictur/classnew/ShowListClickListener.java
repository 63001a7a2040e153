/*
 * Switches the text tool to its font panel. The style icon is highlighted and the keyboard hidden;
 * the font grid is shown in place of the colour grids and opacity layouts, and it is filled from
 * fontPaths.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;

class ShowListClickListener implements View.OnClickListener {
	final Pcecadnameacts activity;

	ShowListClickListener(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	@Override
	public void onClick(View view) {
		activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
		// Only styleIconView gets backpintpaint; the other six icons are reset to nobtnselctors.
		activity.styleIconView.setBackgroundResource(R.color.backpintpaint);
		activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
		Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.backgroundColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backgroundOpacityLayout.setVisibility(View.GONE);
		activity.shadowOpacityLayout.setVisibility(View.GONE);
		// A new FontAdapter is built on every click and replaces the grid's previous adapter, with
		// the activity passed both as the context and as the last argument.
		activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1,
				activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
