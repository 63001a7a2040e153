/*
 * Gives every filter subclass the same fixed name, "Effect".
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

public abstract class NamedFilter {
    public final String name = "Effect";
}
