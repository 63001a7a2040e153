/*
 * Sticker callback handler for the activity's stickerView. Only onStickerAdded acts on the view;
 * the other five callbacks just write a debug line under Pceinstacolgnames.tag.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.util.Log;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Sticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.TextSticker;

class StickerEventListener implements StickerListener {
    final Pceinstacolgnames activity;

    StickerEventListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    /**
     * This runs for every added sticker, and the log call below fires whatever the sticker type.
     */
    @Override
    public void onStickerAdded(final Sticker sticker) {
        // A TextSticker goes through replace, and invalidate forces the redraw. Stickers of
        // other types are left as added.
        if (sticker instanceof TextSticker) {
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pceinstacolgnames.tag, "onStickerClicked");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        Log.d(Pceinstacolgnames.tag, "onStickerDeleted");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pceinstacolgnames.tag, "onStickerDragFinished");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pceinstacolgnames.tag, "onStickerZoomFinished");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pceinstacolgnames.tag, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pceinstacolgnames.tag, "onDoubleTapped: double tap will be with two click");
    }
}
