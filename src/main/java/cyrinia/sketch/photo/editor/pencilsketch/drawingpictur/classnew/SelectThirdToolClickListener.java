package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Selects EditToolType.thirdTool on the owner's tool bar.
 */
class SelectThirdToolClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	SelectThirdToolClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editToolBar.selectTool(EditToolType.thirdTool);
	}
}
