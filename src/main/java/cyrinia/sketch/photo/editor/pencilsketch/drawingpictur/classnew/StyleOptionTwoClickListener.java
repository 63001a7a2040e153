/*
 * Click handler for the second style button; it carries just the activity reference and uses its
 * stickerAdapter.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Switches the items shown by stickerAdapter to the fixed set secondTool.
 */
class StyleOptionTwoClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    StyleOptionTwoClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static set secondTool goes to updateImages; this is the only line that differs from
        // the other style listeners.
        activity.stickerAdapter.updateImages(EditToolType.secondTool);
    }
}
