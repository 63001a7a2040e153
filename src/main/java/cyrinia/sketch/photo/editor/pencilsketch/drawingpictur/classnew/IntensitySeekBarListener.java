package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.SeekBar;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

/**
 * The width follows the slider live, but the border is redrawn only when the drag ends.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Pcescrapbokcollagenams owner;

	IntensitySeekBarListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Width 0 shows blankBitmap unbordered and sets width to 1, so width is never 0 after a
		// release.
		if (owner.borderWidth == 0) {
			owner.borderWidth = 1;
			owner.borderedBitmap = AppState.blankBitmap;
		} else {
			owner.borderedBitmap = owner.addBorder(AppState.blankBitmap,
					owner.borderWidth);
		}
		owner.previewImage.setImageBitmap(owner.borderedBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		owner.borderWidth = progress;
	}
}
