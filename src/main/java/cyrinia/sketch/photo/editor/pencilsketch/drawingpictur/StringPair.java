/*
 * Pair of two strings fixed in the constructor and read through getters, with a shared, public,
 * static default key.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

public class StringPair {
    public static String DEFAULT_KEY = "m";
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
