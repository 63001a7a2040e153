package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickerListener2 implements i {

	final Pcecadnameacts activity;

	TextColorPickerListener2(Pcecadnameacts pcecadnameacts)
  {
    this.activity = pcecadnameacts;
  }

	/**
	 * The chosen color goes straight to the text and is not stored on the activity.
	 */
	@Override
	public void a(a dialog, int color) {
		activity.textEditView.setTextColor(color);
	}

	@Override
	public void a(a dialog) {
	}
}
