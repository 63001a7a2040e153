/*
 * Color-dialog listener for the text background: on OK it stores the picked color and paints
 * textEditor with it, and cancel changes nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;

    BackgroundColorPickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Storing the color lets the opacity slider rebuild from this RGB later; the picked
        // color's own alpha replaces any alpha the slider set.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
