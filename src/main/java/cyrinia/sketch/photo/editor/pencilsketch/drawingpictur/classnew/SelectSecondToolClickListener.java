package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.secondTool on the owner's tool bar.
 */
class SelectSecondToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectSecondToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editToolBar.selectTool(EditToolType.secondTool);
	}
}
