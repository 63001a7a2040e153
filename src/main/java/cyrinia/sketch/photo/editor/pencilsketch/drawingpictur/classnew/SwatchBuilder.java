/*
 * Fills a LinearLayout with tappable swatches, either image thumbnails or solid colours, taken
 * from PaletteData. Each pass first clears the layout, stores the chosen table in a static field
 * and gives every swatch its index as view id. The click listeners later read that static field
 * with the id, so a tap reports from whichever table was stored last.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

public class SwatchBuilder {
    public static ArrayList cachedItems = new ArrayList();
    public static int[] drawableIds = null;
    public static String[] colorHexes = null;
    public static int[] swatchDrawables = null;

    public static void populateDrawableSwatches(Context context, LinearLayout layout, ItemSelectListener callback, int colorPosition) {
        // The dimension is converted to pixels and truncated to an int; every swatch is a square
        // of that size with 5 px margins.
        int dimSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        // The layout must not be null: a null layout skips this clear, but the first addView below
        // then throws NullPointerException.
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        drawableIds = PaletteData.largeSwatchIds;
        swatchDrawables = PaletteData.smallSwatchIds;
        int swatchCount = drawableIds.length;
        for (int i = 0; i < swatchCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimSize, dimSize);
            params.setMargins(5, 5, 5, 5);
            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setImageResource(swatchDrawables[i]);
            // The id is the index that ImageSwatchClickListener uses to look up drawableIds.
            swatch.setId(i);
            swatch.setOnClickListener(new ImageSwatchClickListener(callback, swatch));
            layout.addView(swatch);
        }
    }

    public static void populateColorSwatches(Context context, LinearLayout layout, ItemSelectListener callback, int colorPosition) {
        int dimSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        colorHexes = PaletteData.colorHexes;
        int swatchCount = colorHexes.length;
        for (int i = 0; i < swatchCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimSize, dimSize);
            params.setMargins(5, 5, 5, 5);
            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            // The colour is parsed here as well as on each tap, so a bad palette entry fails while
            // the row is being built.
            swatch.setBackgroundColor(Color.parseColor(colorHexes[i]));
            swatch.setId(i);
            swatch.setOnClickListener(new ColorSwatchClickListener(callback, swatch));
            layout.addView(swatch);
        }
    }
}
