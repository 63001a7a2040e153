/*
 * Seek bar listener that redraws the text editor's shadow using the bar's progress as alpha over
 * the red, green and blue of shadowColor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;

    ShadowAlphaSeekListener2(Pcephotoeditornameca activity) {

        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Radius 0.01 and offset (-3, 3) match ShadowColorPickListener2, so only the alpha differs;
     * progress 0 makes the shadow fully transparent.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        //the shadow color's alpha changer
        activity.textEditor.setShadowLayer(
                0.01f, -3, 3,
                Color.argb(progress, Color.red(activity.shadowColor),
                        Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)));

    }
}
