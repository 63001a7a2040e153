/*
 * Receives the file path of a photo tapped in the grid.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

public interface  PathCallback
{

    void onPathSelected(String s);
}
