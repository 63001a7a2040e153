package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class StickerOptionSecondClickListener implements View.OnClickListener{
    final Pcecadnameacts activity;
    StickerOptionSecondClickListener(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

    @Override
    public void onClick(View view) {
        // Shows EditToolType.secondTool; the option listeners differ only in the tool type they
        // pass.
        activity.stickerAdapter.updateImages(EditToolType.secondTool);
    }
}
