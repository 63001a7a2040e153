/*
 * Named constants for the kinds of touch action applied to a sticker.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

enum ActionMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER,
    ZOOM_WITH_ICON,
    DELETE,
    FLIP_HORIZONTAL,
    CLICK
}
