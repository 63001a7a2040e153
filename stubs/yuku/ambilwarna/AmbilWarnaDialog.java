// Small replacement for the colour-picker library (not served by any registry here): hue,
// saturation, value and alpha bars with a preview; OK hands the chosen colour to the listener.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }

    final AlertDialog dialog;
    final SeekBar hueBar, saturationBar, valueBar, alphaBar;
    final View preview;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        panel.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // The bars round the starting colour to whole hue degrees and hundredths of saturation and
        // value, so OK can hand back a colour slightly off the one passed in, unlike the library,
        // which keeps hue and saturation-value as floats from its touch views.
        hueBar = addBar(context, panel, 360, Math.round(hsv[0]));
        saturationBar = addBar(context, panel, 100, Math.round(hsv[1] * 100));
        valueBar = addBar(context, panel, 100, Math.round(hsv[2] * 100));
        alphaBar = addBar(context, panel, 255, supportsAlpha ? Color.alpha(color) : 255);
        alphaBar.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
        updatePreview();
        dialog = new AlertDialog.Builder(context).setView(panel)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    private SeekBar addBar(Context context, LinearLayout panel, int max, int progress) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (preview != null && alphaBar != null) {
                    updatePreview();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        panel.addView(bar);
        return bar;
    }

    /** The colour the bars now describe. */
    public int getColor() {
        return Color.HSVToColor(alphaBar.getProgress(), new float[]{hueBar.getProgress(),
                saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f});
    }

    void updatePreview() {
        preview.setBackgroundColor(getColor());
    }

    public void show() {
        dialog.show();
    }
}
