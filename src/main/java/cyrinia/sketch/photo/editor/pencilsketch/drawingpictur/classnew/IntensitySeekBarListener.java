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
		if (owner.blurRadius == 0) {
			owner.blurRadius = 1;
			owner.blurredBitmap = AppState.blankBitmap;
		} else {
			owner.blurredBitmap = owner.blur(AppState.blankBitmap,
					owner.blurRadius);
		}
		owner.blurredBackgroundView.setImageBitmap(owner.blurredBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		owner.blurRadius = progress;
	}
}
