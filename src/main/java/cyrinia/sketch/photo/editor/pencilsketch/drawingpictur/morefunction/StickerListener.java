/*
 * Callbacks for sticker events — added, clicked, deleted, dragged, zoomed, flipped — each
 * receiving the affected sticker.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

public interface StickerListener {
    void onStickerAdded(Sticker sticker);
    void onStickerClicked(Sticker sticker);
    void onStickerDeleted(Sticker sticker);
    void onStickerDragged(Sticker sticker);
    void onStickerZoomed(Sticker sticker);
    void onStickerFlipped(Sticker sticker);
}
