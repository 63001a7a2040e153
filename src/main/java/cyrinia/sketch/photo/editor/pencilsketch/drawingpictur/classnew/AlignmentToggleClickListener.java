package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.Gravity;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Cycles the text alignment and highlights alignTab.
 */
class AlignmentToggleClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    AlignmentToggleClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }
    
    
    /**
     * alignStep cycles 1 → 2 → 3 → 1, turning center into left, left into right and right into center.
     * Any other alignStep value leaves the alignment unchanged.
     */
    @Override
    public void onClick(View v) {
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
                .backColorTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);

        activity
                .shadowColorTab
                .setBackgroundResource(
                        R.drawable.nobtnselctors);
        // alignTab is both the highlighted tab and the icon that shows the current alignment.
        activity
                .alignTab
                .setBackgroundResource(
                        R.color.backpintpaint);
        activity
                .colorOkayButton
                .setBackgroundResource(
                        R.drawable.nobtnselctors);

        //alignment of the text
        if (activity.alignStep == 1) {
            activity.alignStep = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(
                   R.drawable.lftxt);
        } else if (activity.alignStep == 2) {
            activity.alignStep = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(
                    R.drawable.fntright);

        } else if (activity.alignStep == 3) {
            activity.alignStep = 1;
            activity.textEditor
                    .setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(
                    R.drawable.fntmidls);

        }
    }
}
