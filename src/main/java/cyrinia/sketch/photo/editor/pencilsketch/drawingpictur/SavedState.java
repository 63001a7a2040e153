/*
 * Value holder for an ImgTouchvi's zoom state: the current scale, the allowed minimum and maximum,
 * and the scale type, all set in the constructor as public fields.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.widget.ImageView;

class SavedState {
    final ImgTouchvi owner;
    public float maxScale;
    public float minScale;
    public float scale;
    public ImageView.ScaleType scaleType;

    public SavedState(ImgTouchvi owner, float currentScale, float minScale, float maxScale, ImageView.ScaleType currentScaleType) {
        this.owner = owner;
        this.scale = currentScale;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scaleType = currentScaleType;
    }
}
