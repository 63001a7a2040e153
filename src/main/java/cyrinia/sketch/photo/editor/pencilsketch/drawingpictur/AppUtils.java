/*
 * Final class with no members, so it adds no behaviour and cannot be subclassed.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

public final class AppUtils {
}
