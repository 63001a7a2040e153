package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Names of the optional line assets, and the choice of stroke texture for a layer.
 */
final class LineTextureLoader {
    static HashMap lineImages = new LineImageMap();
    static HashMap line2Images = new Line2ImageMap();

    /**
     * Returns the drawable id of the texture to screen onto the layer: the landscape one for a
     * layer wider than tall, the portrait one otherwise.
     */
    static int chooseTexture(Bitmap layer, int landscapeResId, int portraitResId) {
        return layer.getWidth() > layer.getHeight() ? landscapeResId : portraitResId;
    }
}
