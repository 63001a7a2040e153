/*
 * Click handler for the font style tab. It resets the other tabs and the OK button to the
 * unselected selector and highlights styleTab. It then hides the keyboard, leaves textGrid as the
 * only visible option panel and fills it with a font adapter.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;

class StyleTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    StyleTabClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // These seven background calls must cover every tab plus the OK button; any one left out
        // would keep its old highlight.
        activity
                .keyboardTab
                .setBackgroundResource(R.drawable.nobtnselctors);

        activity
                .styleTab
                .setBackgroundResource(R.color.backpintpaint);
        activity
                .colorTab
                .setBackgroundResource(R.drawable.nobtnselctors);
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
        // This is the same panel switch as ColorTabClickListener, but with textGrid visible. Each
        // tab listener must hide every other panel itself.
        activity.hideKeyboard(activity, activity.textEditor);
        activity.textGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundOpacityLayout.setVisibility(View.GONE);
        activity.shadowOpacityLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from activity.fontPaths on every click, so changes to that list
        // appear the next time this tab is opened.
        activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1,
                activity.fontPaths, activity);
        activity.textGrid.setAdapter(activity.fontAdapter);


    }
}
