/*
 * Handles the background-colour tab of Pcescrapbokcollagenams's text dialog. A click highlights
 * backgroundColorButton, resets the other six buttons to nobtnselctors and hides the keyboard. It
 * leaves only the background grid and its opacity row visible, then binds a new ColorAdapter over
 * EditToolType.colors to that grid.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Highlights the background tab and shows the background colour grid with its opacity bar.
 */
class BackgroundColorClickListener implements View.OnClickListener {
	/**
	 * Activity whose buttons, grids and backgroundColorAdapter field are written on each click.
	 */
	final Pcescrapbokcollagenams owner;

	BackgroundColorClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.color.backpintpaint);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// hideKeyboard is called statically and works from styledEditText's window token.
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.styledEditText);
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.VISIBLE);
		owner.backgroundOpacityLayout.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.shadowOpacityLayout.setVisibility(View.GONE);

		// The activity is passed both as the adapter's context and as its last argument.
		owner.backgroundColorAdapter = new ColorAdapter(owner, R.layout.loadxasdc1, EditToolType.colors, owner);
		owner.backgroundColorGrid.setAdapter(owner.backgroundColorAdapter);
	}
}
