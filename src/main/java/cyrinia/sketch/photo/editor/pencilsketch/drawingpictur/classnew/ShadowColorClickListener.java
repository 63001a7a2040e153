/*
 * Switches the scrapbook collage's text-style panel to its shadow colour page, working only
 * through fields of the owning Pcescrapbokcollagenams. A click resets the tab buttons, closes the
 * soft keyboard for styledEditText, toggles the panels and then rebuilds the shadow palette.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;

/**
 * Highlights the shadow tab and shows the shadow colour grid with its opacity bar.
 */
class ShadowColorClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ShadowColorClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// shadowColorButton alone gets R.color.backpintpaint; the other six buttons, colorOkButton
		// included, go back to nobtnselctors.
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
		owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.styledEditText);
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backgroundOpacityLayout.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		owner.shadowOpacityLayout.setVisibility(View.VISIBLE);

		// Each click builds a new PaletteAdapter over EditToolType.colors, with owner passed both
		// as the context and as the last argument, and keeps it in owner.shadowColorAdapter.
		owner.shadowColorAdapter = new PaletteAdapter(owner, R.layout.loadxasdc1, EditToolType.colors, owner);
		owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
	}
}
