/*
 * Click listener that holds only the owner and forwards each click to stickerAdapter.updateImages
 * with one fixed tool value.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.fifthTool in the owner's sticker grid.
 */
class SelectFifthToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectFifthToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// This runs on every click, even when this tool is already selected.
		owner.stickerAdapter.updateImages(EditToolType.fifthTool);
	}
}
