/*
 * States of an ImgTouchvi's touch handling, which decide which gestures may act.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
