package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

/**
 * Carries the horizontal radius that PencilSketchFilter reads in its neighborhood pass.
 */
public final class SketchParams extends NamedFilter {
    int radius = 1;

    public SketchParams() {
    }
}
