/*
 * Click handler for the style tab. It highlights that tab, hides the keyboard and shows the font
 * grid. It hides the text color, background and shadow panels along with their opacity bars, then
 * binds a FontAdapter to the grid.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;

class ShowTextPanelClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ShowTextPanelClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Only styleButton gets backpintpaint, and the six other buttons, the OK button among
		// them, are reset.
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.color.backpintpaint);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.styledEditText);
		owner.textFontGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backgroundOpacityLayout.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		// GONE takes the hidden panels out of the layout as well as out of view.
		owner.shadowOpacityLayout.setVisibility(View.GONE);

		// A new adapter over owner.fontPaths is built on every click rather than reused.
		owner.fontAdapter = new FontAdapter(owner, R.layout.loadasdz1,
				owner.fontPaths, owner);
		// The fontAdapter field on owner is overwritten, so any earlier reference to it is stale
		// after a click.
		owner.textFontGrid.setAdapter(owner.fontAdapter);
	}
}
