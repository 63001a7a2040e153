/*
 * Slider that sets the text shadow's alpha over owner.shadowColor's RGB, keeping the picker's
 * radius and offset.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final Pcescrapbokcollagenams owner;

	ShadowOpacityListener(Pcescrapbokcollagenams owner) {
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
		// Progress is used as the alpha, so the bar must span 0 to 255; progress 0 makes the
		// shadow invisible.
		owner.styledEditText.setShadowLayer(0.01f, -3f, 3f,
				Color.argb(progress, Color.red(owner.shadowColor),
						Color.green(owner.shadowColor),
						Color.blue(owner.shadowColor)));
	}
}
