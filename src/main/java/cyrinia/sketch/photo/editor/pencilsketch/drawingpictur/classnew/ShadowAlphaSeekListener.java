/*
 * Seek bar listener that uses the slider position as the alpha of the text shadow while keeping
 * the RGB of textShadowColor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;

    ShadowAlphaSeekListener(Pceinstacolgnames activity) {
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
        int channel = activity.textShadowColor;
        int red = Color.red(channel);
        channel = Color.green(channel);
        int blue = Color.blue(activity.textShadowColor);
        // The radius 0.01 and the offset (-3, 3), which is 3 px left and 3 px down, match
        // ShadowColorPickListener, so the two must change together; textShadowColor keeps its own
        // alpha.
        activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, red, channel, blue));
    }
}
