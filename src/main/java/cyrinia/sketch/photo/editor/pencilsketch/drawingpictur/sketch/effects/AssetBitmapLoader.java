package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

final class AssetBitmapLoader {

    /**
     * Decodes assets/name into a fresh bitmap whose shorter side is size; null when the name is
     * null or the asset is missing or unreadable.
     */
    static Bitmap load(Context context, String name, int size) {
        if (name == null) {
            return null;
        }
        Bitmap decoded;
        try (InputStream in = context.getAssets().open(name)) {
            decoded = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (decoded == null) {
            return null;
        }
        float scale = ((float) size) / Math.min(decoded.getWidth(), decoded.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)), Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
