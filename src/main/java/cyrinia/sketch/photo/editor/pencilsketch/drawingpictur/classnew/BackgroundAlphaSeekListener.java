/*
 * Seek bar listener that uses the slider position as the alpha of the text editor's background
 * while keeping the RGB of textBackgroundColor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;

    BackgroundAlphaSeekListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // textBackgroundColor is only read here, so the alpha lives in the view alone; for
        // example, color 0xFF3366CC at progress 128 gives 0x803366CC.
        int channel = this.activity.textBackgroundColor;
        int red = Color.red(channel);
        channel = Color.green(channel);
        int blue = Color.blue(this.activity.textBackgroundColor);
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, red, channel, blue));
    }
}
