/*
 * Seek bar listener that repaints the text editor's background using the bar's progress as alpha,
 * while keeping the red, green and blue of bgColor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;

    BackgroundAlphaSeekListener2(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Progress is passed straight in as the alpha, so with a red bgColor a progress of 128 gives
     * half-transparent red. bgColor itself is not written.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        //the background color's alpha changer
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.bgColor), Color.green(activity.bgColor), Color.blue(activity.bgColor)));
    }
}
