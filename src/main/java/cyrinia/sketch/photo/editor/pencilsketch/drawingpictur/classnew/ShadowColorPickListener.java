/*
 * Color-dialog listener for the text shadow: OK stores the color and redraws the shadow with it,
 * and cancel does nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;

    ShadowColorPickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The stored color is the one the opacity slider later recolors; the picked alpha replaces
        // any alpha the slider set.
        this.activity.textShadowColor = color;
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
