/*
 * Passes the drawable id behind a tapped image swatch, built by SwatchBuilder, to the
 * ItemSelectListener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

class ImageSwatchClickListener implements View.OnClickListener {
    private final ItemSelectListener target;
    private final ImageView swatchView;

    ImageSwatchClickListener(ItemSelectListener callback, ImageView preview) {
        this.target = callback;
        this.swatchView = preview;
    }

    @Override
    public void onClick(View v) {
        // The view id is the index set by populateDrawableSwatches, so id 1 passes
        // R.drawable.bigcolimgone01 rather than the small thumbnail it shows.
        this.target.onItemChosen(SwatchBuilder.drawableIds[this.swatchView.getId()]);
    }
}
