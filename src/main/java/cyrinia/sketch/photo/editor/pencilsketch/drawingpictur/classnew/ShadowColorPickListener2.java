/*
 * Handles the shadow color picker dialog. OK stores the color in shadowColor and applies it as a
 * nearly sharp shadow offset 3 pixels left and 3 down.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;

    ShadowColorPickListener2(Pcephotoeditornameca activity) {
        this.activity = activity;
    }


    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }


    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }


}
