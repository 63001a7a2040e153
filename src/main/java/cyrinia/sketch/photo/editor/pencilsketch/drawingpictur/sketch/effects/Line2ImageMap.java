/*
 * Maps integer keys 1 to 5 to line2 asset file names; absent keys give null.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import java.util.HashMap;

final class Line2ImageMap extends HashMap {
    Line2ImageMap() {
        put(1, "line2_1.png");
        put(2, "line2.png");
        put(3, "line2_3.png");
        put(4, "line2_4.png");
        put(5, "line2_5.png");
    }
}
