/*
 * Click handler for the third style button; apart from the activity it holds nothing and relies on
 * stickerAdapter.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Switches the items shown by stickerAdapter to the fixed set thirdTool.
 */
class StyleOptionThreeClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    StyleOptionThreeClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hands EditToolType.thirdTool to updateImages, so the adapter shows that fixed set until
        // another style button is clicked.
        activity.stickerAdapter.updateImages(EditToolType.thirdTool);
    }
}
