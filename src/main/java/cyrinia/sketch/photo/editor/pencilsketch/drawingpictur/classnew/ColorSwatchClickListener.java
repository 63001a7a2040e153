/*
 * Turns a tap on a colour swatch built by SwatchBuilder into a parsed colour int for the given
 * ItemSelectListener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

class ColorSwatchClickListener implements View.OnClickListener {
    private final ItemSelectListener target;
    private final ImageView swatchView;

    ColorSwatchClickListener(ItemSelectListener callback, ImageView preview) {
        this.target = callback;
        this.swatchView = preview;
    }

    @Override
    public void onClick(View v) {
        // The swatch's view id is its index in SwatchBuilder.colorHexes; id 2 gives "#FF0000",
        // which is passed on as 0xFFFF0000.
        this.target.onItemSelected(Color.parseColor(SwatchBuilder.colorHexes[this.swatchView.getId()]));
    }
}
