package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class ItemBClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    ItemBClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Swaps the sticker grid's contents to thirdTool; the existing adapter is reused, not
        // recreated.
        activity.stickerAdapter.updateImages(EditToolType.thirdTool);

    }
}
