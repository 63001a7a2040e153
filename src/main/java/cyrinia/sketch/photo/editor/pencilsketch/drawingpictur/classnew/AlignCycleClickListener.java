package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.Gravity;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Highlights the align button alone among the tabs and steps the text alignment through a fixed
 * cycle.
 */
class AlignCycleClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	AlignCycleClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorTab
				.setBackgroundResource(R.drawable.nobtnselctors);
		owner.alignButton.setBackgroundResource(R.color.backpintpaint);
		owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
		// The cycle is 1 to 2 (left), 2 to 3 (right), 3 to 1 (center). Any other alignMode value
		// changes only the tab highlight.
		if (owner.alignMode == 1) {
			owner.alignMode = 2;
			owner.editText.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.lftxt);
		} else if (owner.alignMode == 2) {
			owner.alignMode = 3;
			owner.editText.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.fntright);
		} else if (owner.alignMode == 3) {
			owner.alignMode = 1;
			owner.editText.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.fntmidls);
		}
	}
}
