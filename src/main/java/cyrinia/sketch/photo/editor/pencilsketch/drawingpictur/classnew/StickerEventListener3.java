/*
 * Receives sticker events from the owner's stickerView. Only an added TextSticker changes
 * anything: it goes to stickerView.replace, and the view is then invalidated so it redraws. Every
 * callback writes a log line under Pcescrapbokcollagenams.TAG.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.util.Log;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Sticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.TextSticker;

class StickerEventListener3 implements StickerListener {
	final Pcescrapbokcollagenams owner;

	StickerEventListener3(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onStickerAdded(Sticker sticker) {
		// Stickers that are not TextSticker instances are only logged.
		if (sticker instanceof TextSticker) {
			owner.stickerView.replace(sticker);
			owner.stickerView.invalidate();
		}
		// Each logged text names a different event from the callback that emits it, so match log
		// lines by the text written here, not by callback name.
		Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerClicked(Sticker sticker) {
		Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDeleted(Sticker sticker) {
		Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerDragged(Sticker sticker) {
		Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerZoomed(Sticker sticker) {
		Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
	}

	@Override
	public void onStickerFlipped(Sticker sticker) {
		Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
	}
}
