package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;

/**
 * Highlights shadowColorTab and shows oldFilterGrid plus boldLayout, hiding the other panels.
 */
class ShadowColorTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    ShadowColorTabClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every tab except shadowColorTab is reset to nobtnselctors, so exactly one highlight
        // remains.
        activity
                .imageTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);

        activity
                .styleTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        activity
                .colorTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);

        activity
                .shadowColorTab
                .setBackgroundResource(
                        R.color.backpintpaint);
        activity
                .backColorTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        activity
                .fontTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        activity
                .colorOkayButton
                .setBackgroundResource(
                        R.drawable.nobtnselctors);


        activity.hideKeyboard(activity, activity.textEditor);
        activity.textGrid.setVisibility(
                View.GONE);
        activity.paletteGrid.setVisibility(
                View.GONE);
        activity.colorGrid.setVisibility(
                View.GONE);
        activity.oldFilterGrid.setVisibility(
                View.VISIBLE);
        activity.sizeLayout.setVisibility(
                View.GONE);
        activity.boldLayout.setVisibility(
                View.VISIBLE);

        // A new PaletteAdapter over EditToolType.colors replaces the previous one on every click
        // and is kept in activity.textureAdapter.
        activity
                .textureAdapter = new PaletteAdapter(activity, R.layout.loadxasdc1,
                EditToolType.colors
                , activity);
        activity.oldFilterGrid
                .setAdapter(
                        activity
                                .textureAdapter);

    }

}
