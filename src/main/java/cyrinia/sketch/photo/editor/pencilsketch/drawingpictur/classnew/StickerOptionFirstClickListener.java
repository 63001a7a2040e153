package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

class StickerOptionFirstClickListener implements View.OnClickListener{
    final Pcecadnameacts activity;
    StickerOptionFirstClickListener(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

    @Override
    public void onClick(View view) {
        // Shows EditToolType.firstTool; the option listeners differ only in the tool type they pass.
        activity.stickerAdapter.updateImages(EditToolType.firstTool);
    }
}
