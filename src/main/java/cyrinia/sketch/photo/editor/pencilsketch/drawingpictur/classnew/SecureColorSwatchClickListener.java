/*
 * Turns a tap on a colour swatch built by SwatchLoader into a parsed colour int for the given
 * ItemSelectListener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

class SecureColorSwatchClickListener implements View.OnClickListener {
    private final ItemSelectListener target;
    private final ImageView swatchView;

    SecureColorSwatchClickListener(ItemSelectListener callback, ImageView preview) {
        this.target = callback;
        this.swatchView = preview;
    }

    @Override
    public void onClick(View v) {
        // Looks up SwatchLoader.colorHexes, not SwatchBuilder's field, so it works only after
        // SwatchLoader.populateColorSwatches has set it; until then the field is null.
        this.target.onItemSelected(Color.parseColor(SwatchLoader.colorHexes[this.swatchView.getId()]));
    }
}
