/*
 * Holds one process-wide string that any code can set or read.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

public class SharedValues {
    public static String sharedValue;
}
