/*
 * Seek bar listener for the background blur: dragging only records the radius, and releasing the
 * bar rebuilds previewBitmap from AppState.blankBitmap and shows it behind the collage.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.SeekBar;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;

    BlurSeekBarListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 skips blurring and shows blankBitmap as it is; blurRadius is then raised
        // to 1, so it never stays at 0 after a release.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.previewBitmap = AppState.blankBitmap;
        } else {
            activity.previewBitmap = activity.createBlurredBitmap(AppState.blankBitmap, activity.blurRadius);
        }
        activity.blurredBackgroundView.setImageBitmap(activity.previewBitmap);
        // The frame is rebuilt from the same previewBitmap, so the background and collage stay
        // matched.
        activity.applyBorderFrame(activity.collageImageView, activity.borderDrawableId, activity.previewBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No bitmap work happens while dragging; it waits for onStopTrackingTouch.
        activity.blurRadius = progress;
    }
}
