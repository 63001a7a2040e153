package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

/**
 * Receives the two-finger gestures found by GestureDetails.
 */
public abstract class ScaleGestureBase {
    /** Returns whether the gesture should be followed. */
    public abstract boolean onGestureBegin(View view, GestureDetails details);

    /** Returns true to take this event as the new reference for getScale. */
    public abstract boolean onGestureUpdate(View view, GestureDetails details);
}
