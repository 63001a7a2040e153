/*
 * Click handler for the align tab. It highlights only this tab and steps the styled edit text
 * through three alignments, swapping the button icon to match. The step counter lives in
 * owner.alignStep, so it persists across clicks, and any other code that sets it changes where the
 * cycle resumes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.Gravity;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class AlignCycleClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	AlignCycleClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Every tab is reset to nobtnselctors before alignButton gets the backpintpaint highlight,
		// and the other tab listeners here repeat the same pattern.
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton.setBackgroundResource(R.color.backpintpaint);
		owner.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
		// The cycle is 1 to 2 (left), 2 to 3 (right), 3 to 1 (center). Any other alignStep value
		// changes only the tab highlight.
		if (owner.alignStep == 1) {
			owner.alignStep = 2;
			owner.styledEditText.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.lftxt);
		} else if (owner.alignStep == 2) {
			owner.alignStep = 3;
			owner.styledEditText.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.fntright);
		} else if (owner.alignStep == 3) {
			owner.alignStep = 1;
			owner.styledEditText.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.fntmidls);
		}
	}
}
