package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickerListener2 implements i {
	final Pcecadnameacts activity;

	BackgroundColorPickerListener2(Pcecadnameacts pcecadnameacts)
  {
    this.activity = pcecadnameacts;
  }

	@Override
	public void a(a dialog, int color) {
		// The color is kept in textColor as well as painted as the text background.
		activity.textColor = color;
		activity.textEditView.setBackgroundColor(color);
	}

	@Override
	public void a(a dialog) {
	}
}
