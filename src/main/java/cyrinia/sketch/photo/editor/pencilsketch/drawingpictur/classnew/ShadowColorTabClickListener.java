/*
 * Drives the shadow colour page of the text dialog in Pcephotoeditornameca, in the same steps as
 * the scrapbook and insta-collage shadow handlers but with this activity's field names, such as
 * textGrid, backColorTab and colorOkayButton. The listener keeps no state of its own. A click only
 * rewrites tab backgrounds, panel visibility and the activity's shadowColorAdapter field, so
 * repeated clicks give the same screen.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;

/**
 * Highlights shadowColorTab and shows shadowColorGrid plus shadowOpacityLayout, hiding the other panels.
 */
class ShadowColorTabClickListener implements View.OnClickListener {
    /**
     * Set once at construction; every view field read in onClick must already be assigned, or the
     * call throws NullPointerException.
     */
    final Pcephotoeditornameca activity;

    ShadowColorTabClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every tab except shadowColorTab is reset to nobtnselctors, so exactly one highlight
        // remains.
        activity
                .keyboardTab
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
                .alignTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        activity
                .colorOkayButton
                .setBackgroundResource(
                        R.drawable.nobtnselctors);


        // hideKeyboard is reached through the activity instance here, with textEditor passed as
        // the view.
        activity.hideKeyboard(activity, activity.textEditor);
        activity.textGrid.setVisibility(
                View.GONE);
        activity.textColorGrid.setVisibility(
                View.GONE);
        activity.backgroundColorGrid.setVisibility(
                View.GONE);
        activity.shadowColorGrid.setVisibility(
                View.VISIBLE);
        // Each call sets an absolute visibility rather than toggling it, so the order of these six
        // calls does not change the final layout.
        activity.backgroundOpacityLayout.setVisibility(
                View.GONE);
        activity.shadowOpacityLayout.setVisibility(
                View.VISIBLE);

        // A new PaletteAdapter over EditToolType.colors replaces the previous one on every click
        // and is kept in activity.shadowColorAdapter.
        activity
                .shadowColorAdapter = new PaletteAdapter(activity, R.layout.loadxasdc1,
                EditToolType.colors
                , activity);
        // The grid stops using its previous adapter here, so nothing from the old palette carries
        // into the new one.
        activity.shadowColorGrid
                .setAdapter(
                        activity
                                .shadowColorAdapter);

    }

}
