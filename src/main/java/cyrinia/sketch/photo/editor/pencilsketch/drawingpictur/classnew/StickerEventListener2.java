/*
 * Receives sticker events from the sticker view. Only an added TextSticker triggers work: it is
 * passed to stickerView.replace and the view is redrawn. Each callback also writes one debug line
 * under Pcephotoeditornameca.TAG.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.util.Log;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Sticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.TextSticker;

class StickerEventListener2 implements StickerListener {
    final Pcephotoeditornameca activity;

    StickerEventListener2(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onStickerAdded(Sticker sticker) {
        // Other sticker types are left as added; invalidate forces a redraw after the replace.
        if (sticker instanceof TextSticker) {
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    /**
     * The click, delete, drag, zoom and flip callbacks change no state.
     */
    @Override
    public void onStickerClicked(Sticker sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");

    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
