package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.fifthTool on the owner's tool bar.
 */
class SelectFifthToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectFifthToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editToolBar.selectTool(EditToolType.fifthTool);
	}
}
