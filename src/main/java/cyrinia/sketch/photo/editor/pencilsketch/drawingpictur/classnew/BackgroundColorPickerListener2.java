package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcecadnameacts activity;

	BackgroundColorPickerListener2(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The color is kept in backgroundColor as well as painted as the text background.
		activity.backgroundColor = color;
		activity.textEditView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
