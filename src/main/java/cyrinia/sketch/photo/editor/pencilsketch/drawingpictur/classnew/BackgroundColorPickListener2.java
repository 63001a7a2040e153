/*
 * Handles the background color picker dialog. OK stores the chosen color in bgColor and paints the
 * text editor's background with it; cancel changes nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;

    BackgroundColorPickListener2(Pcephotoeditornameca activity) {
        this.activity = activity;
    }


    //the background color picker dialog
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // BackgroundAlphaSeekListener2 reads this field to keep the RGB when the alpha changes.
        activity.bgColor = color;
        activity.textEditor.setBackgroundColor(color);
    }


    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }


}
