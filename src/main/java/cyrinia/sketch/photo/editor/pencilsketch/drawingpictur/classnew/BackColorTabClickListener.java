/*
 * Marks the background-colour tab of Pcephotoeditornameca's text editor as the selected one and
 * swaps the option area to the background colour grid. A click resets the six other tab
 * backgrounds, hides the soft keyboard, and hides the font, text-colour and shadow grids. It then
 * binds a new ColorAdapter over EditToolType.colors to backgroundColorGrid. The listener keeps no
 * state of its own; it only writes views and the adapter field of the activity, so those must be
 * bound before the first click.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Highlights backColorTab and shows backgroundColorGrid together with backgroundOpacityLayout; among these tab handlers,
 * only this one shows backgroundOpacityLayout.
 */
class BackColorTabClickListener implements View.OnClickListener {
    /**
     * Activity whose tab views, grids, opacity rows and backgroundColorAdapter field this listener
     * rewrites on each click.
     */
    final Pcephotoeditornameca activity;

    BackColorTabClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every tab except backColorTab is reset to nobtnselctors, so exactly one highlight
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
                        R.drawable.nobtnselctors);
        // backColorTab gets the backpintpaint colour resource in place of the selector drawable,
        // and that is what marks it as the current tab.
        activity
                .backColorTab
                .setBackgroundResource(
                        R.color.backpintpaint);
        activity
                .alignTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        activity
                .colorOkayButton
                .setBackgroundResource(
                        R.drawable.nobtnselctors);


        // Takes the soft keyboard down for textEditor's window, since the colour grid replaces
        // typing as the active tab.
        activity.hideKeyboard(activity, activity.textEditor);
        activity.textGrid.setVisibility(
                View.GONE);
        activity.textColorGrid.setVisibility(
                View.GONE);
        activity.backgroundColorGrid.setVisibility(
                View.VISIBLE);
        activity.shadowColorGrid.setVisibility(
                View.GONE);
        activity.backgroundOpacityLayout.setVisibility(
                View.VISIBLE);
        activity.shadowOpacityLayout.setVisibility(
                View.GONE);


        // ColorAdapter uses the same EditToolType.colors as the palette and is rebuilt on every
        // click.
        activity.backgroundColorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, EditToolType.colors, activity);
        // Binding replaces the adapter set by any earlier click on this tab.
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);

    }

}
