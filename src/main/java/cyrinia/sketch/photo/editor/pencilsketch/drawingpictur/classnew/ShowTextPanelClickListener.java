package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;

/**
 * Highlights the style tab and shows only the font grid, hiding gradients and the other option
 * panels.
 */
class ShowTextPanelClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ShowTextPanelClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleTab.setBackgroundResource(R.color.backpintpaint);
		owner.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backColorTab
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorTab
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.editText);
		owner.fontGrid.setVisibility(0);
		owner.gradientGrid.setVisibility(8);
		owner.styleLayout.setVisibility(8);
		owner.sizeLayout.setVisibility(8);
		owner.opacityLayout.setVisibility(8);
		owner.boldLayout.setVisibility(8);

		// A new adapter over owner.fontNames is built on every click rather than reused.
		owner.fontAdapter = new FontAdapter(owner, R.layout.loadasdz1,
				owner.fontNames, owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);
	}
}
