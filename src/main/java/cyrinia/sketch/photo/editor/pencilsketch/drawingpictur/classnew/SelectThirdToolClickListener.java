/*
 * Click listener that keeps only the owner and sends a single fixed tool value to
 * stickerAdapter.updateImages per click.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.thirdTool in the owner's sticker grid.
 */
class SelectThirdToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectThirdToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The call runs on every click, even if the third tool is already selected.
		owner.stickerAdapter.updateImages(EditToolType.thirdTool);
	}
}
