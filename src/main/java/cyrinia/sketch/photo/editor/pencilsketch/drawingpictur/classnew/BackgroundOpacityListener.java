package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final Pcescrapbokcollagenams owner;

	BackgroundOpacityListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress becomes the alpha over backgroundColor's RGB, so the bar must stay within 0 to 255.
		// Progress 128 on red gives half-transparent red.
		owner.styledEditText.setBackgroundColor(Color.argb(progress,
				Color.red(owner.backgroundColor), Color.green(owner.backgroundColor),
				Color.blue(owner.backgroundColor)));
	}
}
