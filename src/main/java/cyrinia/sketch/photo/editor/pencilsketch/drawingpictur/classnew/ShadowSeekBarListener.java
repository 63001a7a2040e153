/*
 * Sets the shadow opacity of the text field from a seek bar while keeping the activity's shadow
 * colour.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ShadowSeekBarListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // The progress value is used as the alpha of the shadow colour.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 with offsets -3 and 3 puts the shadow 3 px left and 3 px down. Example: a
        // red shadowColor with progress 128 gives 0x80FF0000.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
