package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

/**
 * One step of a gesture for MultiTouchListener.applyTransform, with the owner's scale limits.
 */
class TransformInfo {
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformInfo(MultiTouchListener owner) {
        minimumScale = owner.minimumScale;
        maximumScale = owner.maximumScale;
    }
}
