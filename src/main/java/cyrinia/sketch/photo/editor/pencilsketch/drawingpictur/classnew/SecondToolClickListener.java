package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class SecondToolClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    SecondToolClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Swaps the sticker grid's contents to secondTool; the existing adapter is reused, not
        // recreated.
        activity.stickerAdapter.updateImages(EditToolType.secondTool);

    }
}
