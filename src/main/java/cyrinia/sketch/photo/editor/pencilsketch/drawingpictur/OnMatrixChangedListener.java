/*
 * Callback invoked after touch, fling, scale and zoom code move the image matrix.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

public interface OnMatrixChangedListener {
    void onMatrixChanged();
}
