/*
 * Rebuilds a filtered preview of AppState.blankBitmap when the seekbar is released, then shows it
 * in the five cascade views and the overlay shape; while dragging, only the value in blurRadius is
 * recorded.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.SeekBar;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

class ImageFilterSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final Pcecadnameacts activity;
    ImageFilterSeekBarListener(Pcecadnameacts activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of zero is bumped to one and shows the unprocessed bitmap
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.previewBitmap = AppState.blankBitmap;
        } else {
            // The int radius is cast to float; after a zero was bumped to one, releasing again
            // without moving takes this branch with 1.0.
            activity.previewBitmap = activity.createPreviewBitmap(AppState.blankBitmap, (float) activity.blurRadius);
        }
        activity.cascadeView1.setImageBitmap(activity.previewBitmap);
        activity.cascadeView2.setImageBitmap(activity.previewBitmap);
        activity.cascadeView3.setImageBitmap(activity.previewBitmap);
        activity.cascadeView4.setImageBitmap(activity.previewBitmap);
        activity.cascadeView5.setImageBitmap(activity.previewBitmap);
        activity.setOverlayImage(activity.shapeImageView, activity.overlayResId, activity.previewBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stored here, so the bitmap is built once per release instead of on each progress
        // step.
        activity.blurRadius = progress;
    }
}
