/*
 * Passes the drawable id behind a tapped swatch built by SwatchLoader to the ItemSelectListener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

class SecureImageSwatchClickListener implements View.OnClickListener {
    private final ItemSelectListener target;
    private final ImageView swatchView;

    SecureImageSwatchClickListener(ItemSelectListener callback, ImageView preview) {
        this.target = callback;
        this.swatchView = preview;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes SwatchLoader.drawableIds, which holds AppState.textureResIds, so the
        // id passed is the same one shown as the thumbnail.
        this.target.onItemChosen(SwatchLoader.drawableIds[this.swatchView.getId()]);
    }
}
