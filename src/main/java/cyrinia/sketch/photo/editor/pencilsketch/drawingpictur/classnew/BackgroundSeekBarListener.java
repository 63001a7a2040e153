/*
 * Applies the text-background opacity bar of Pcecadnameacts's text dialog to textEditView; only
 * progress changes act, and touch start and stop do nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    BackgroundSeekBarListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // The progress value is used as the alpha of the background colour, kept in backgroundColor.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the alpha comes from the bar: backgroundColor 0xFFFF0000 at progress 128 gives
        // 0x80FF0000, and with backgroundColor 0 (cleared) the bar yields black at that alpha.
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
