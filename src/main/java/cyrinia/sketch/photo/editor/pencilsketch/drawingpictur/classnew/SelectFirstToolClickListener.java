package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.firstTool on the owner's tool bar.
 */
class SelectFirstToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectFirstToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editToolBar.selectTool(EditToolType.firstTool);
	}
}
