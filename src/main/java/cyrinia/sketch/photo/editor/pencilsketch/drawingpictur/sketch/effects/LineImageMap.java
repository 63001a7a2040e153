/*
 * Maps keys 3 through 15 in steps of three to line asset names; other keys give null.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import java.util.HashMap;

final class LineImageMap extends HashMap {
    LineImageMap() {
        put(3, "line_3.png");
        put(6, "line.png");
        put(9, "line_9.png");
        put(12, "line_12.png");
        put(15, "line_15.png");
    }
}
