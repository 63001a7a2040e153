/*
 * Click handler for the text color tab. It highlights that tab, hides the keyboard and shows only
 * the text color grid among the six panels. It then fills that grid from a GradientAdapter built
 * over EditToolType.colors.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;

class TextColorClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	TextColorClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Only textColorButton gets backpintpaint, and the other six buttons are reset to
		// nobtnselctors.
		owner.textColorButton.setBackgroundResource(R.color.backpintpaint);
		owner.backgroundColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		Pcescrapbokcollagenams.hideKeyboard(owner, owner.styledEditText);
		// After this block exactly one of the six panels is VISIBLE, matching the one highlighted
		// tab.
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.VISIBLE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backgroundOpacityLayout.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.shadowOpacityLayout.setVisibility(View.GONE);

		// A new adapter over EditToolType.colors is built on every click rather than reused.
		owner.textColorAdapter = new GradientAdapter(owner,
				R.layout.loadxasdc1, EditToolType.colors,
				owner);
		// The owner is passed twice, as the context and as the adapter's last argument, and the
		// textColorAdapter field on owner is replaced on every click.
		owner.textColorGrid.setAdapter(owner.textColorAdapter);
	}
}
