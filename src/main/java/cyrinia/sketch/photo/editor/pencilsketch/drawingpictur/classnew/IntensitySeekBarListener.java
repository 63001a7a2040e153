package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.SeekBar;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

/**
 * The radius follows the slider live, but the background is re-blurred only when the drag ends.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Pcescrapbokcollagenams owner;

	IntensitySeekBarListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Radius 0 shows blankBitmap unblurred and sets the radius to 1, so it is never 0 after a
		// release.
		if (owner.cascadeProgress == 0) {
			owner.cascadeProgress = 1;
			owner.cascadeBitmap = AppState.blankBitmap;
		} else {
			owner.cascadeBitmap = owner.blur(AppState.blankBitmap,
					owner.cascadeProgress);
		}
		owner.cascadeImage.setImageBitmap(owner.cascadeBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		owner.cascadeProgress = progress;
	}
}
