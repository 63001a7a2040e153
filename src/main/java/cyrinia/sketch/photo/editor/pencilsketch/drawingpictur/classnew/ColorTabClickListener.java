/*
 * Click handler for the text color tab. It resets six of the seven tab and button backgrounds to
 * the unselected selector and gives colorTab the highlight color. It then closes the keyboard,
 * switches the visible option panel and attaches a fresh color adapter. All the state it touches
 * lives on the shared Pcephotoeditornameca activity, and the other tab listeners follow the same
 * reset-then-highlight pattern.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;

/**
 * Tab handler that highlights colorTab and shows textColorGrid, hiding every other option panel.
 */
class ColorTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    ColorTabClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity
                .keyboardTab
                .setBackgroundResource(R.drawable.nobtnselctors);

        activity
                .styleTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .colorTab
                .setBackgroundResource(R.color.backpintpaint);
        activity
                .backColorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .shadowColorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .alignTab
                .setBackgroundResource(R.drawable.nobtnselctors);
        activity
                .colorOkayButton
                .setBackgroundResource(R.drawable.nobtnselctors);
        // The soft keyboard is hidden here; KeyboardToggleClickListener is the tab that brings it
        // back.
        activity.hideKeyboard(activity, activity.textEditor);
        // Exactly one of the six panels stays visible. Adding a panel means adding a GONE line
        // here and in the other tab listeners, because none of them records which panel was open.
        activity.textGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // A new GradientAdapter is built on every click and replaces the previous one on textColorGrid.
        activity.textColorAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, EditToolType.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);


    }
}
