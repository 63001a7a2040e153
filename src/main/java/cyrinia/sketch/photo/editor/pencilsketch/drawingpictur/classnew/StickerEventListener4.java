/*
 * Handles StickerListener callbacks for the activity. A text sticker that is added is passed to
 * stickerView.replace and the view is redrawn; each other callback only writes a fixed debug line
 * under Pcecadnameacts.logTag.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.util.Log;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Sticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.TextSticker;

class StickerEventListener4 implements StickerListener{

    final Pcecadnameacts activity;

    StickerEventListener4(Pcecadnameacts activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // Only text stickers are passed back through replace and redrawn; other sticker
        // kinds are left as added.
        if ((sticker instanceof TextSticker)){
            activity.stickerView.replace(sticker);
            // invalidate forces a redraw, so the replaced text sticker appears at once.
            activity.stickerView.invalidate();
        }
        // Logged for every added sticker, text or not.
        Log.d(Pcecadnameacts.logTag, "onStickerClicked");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // The messages are fixed strings and carry no sticker data, so the log shows only that a
        // callback ran.
        Log.d(Pcecadnameacts.logTag, "onStickerDeleted");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.logTag, "onStickerDragFinished");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Pcecadnameacts.logTag, "onStickerZoomFinished");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Pcecadnameacts.logTag, "onStickerFlipped");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.logTag, "onDoubleTapped: double tap will be with two click");
    }

}
