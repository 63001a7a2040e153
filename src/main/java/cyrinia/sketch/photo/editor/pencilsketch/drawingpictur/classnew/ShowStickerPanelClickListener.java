package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;

/**
 * Highlights the color tab and shows only the gradient grid. Fonts and the style, size, opacity
 * and bold panels are hidden.
 */
class ShowStickerPanelClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ShowStickerPanelClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorTab.setBackgroundResource(R.color.backpintpaint);
		owner.backColorTab
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorTab
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.editText);
		// 8 is View.GONE and 0 is View.VISIBLE.
		owner.fontGrid.setVisibility(8);
		owner.gradientGrid.setVisibility(0);
		owner.styleLayout.setVisibility(8);
		owner.sizeLayout.setVisibility(8);
		owner.opacityLayout.setVisibility(8);
		owner.boldLayout.setVisibility(8);

		// A new adapter over EditToolType.gradients is built on every click rather than reused.
		owner.gradientAdapter = new GradientAdapter(owner,
				R.layout.loadxasdc1, EditToolType.gradients,
				owner);
		owner.gradientGrid.setAdapter(owner.gradientAdapter);
	}
}
