/*
 * Handles the text color picker dialog. OK sets the chosen color on the text editor directly,
 * without storing it in a field as the background and shadow pickers do; cancel does nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;

    TextColorPickListener2(Pcephotoeditornameca activity) {
        this.activity = activity;
    }


    //the font color picker dialog
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);


    }


    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
