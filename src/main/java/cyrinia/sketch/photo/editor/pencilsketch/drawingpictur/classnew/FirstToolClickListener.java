package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class FirstToolClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    FirstToolClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Swaps the sticker grid's contents to firstTool; the existing adapter is reused, not
        // recreated.
        activity.stickerAdapter.updateImages(EditToolType.firstTool);

    }
}
