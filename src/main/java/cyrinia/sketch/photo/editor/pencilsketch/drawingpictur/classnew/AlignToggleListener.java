/*
 * Handles the alignment tool of Pcecadnameacts. Each click marks alignIconView as the active tool
 * and moves textEditView to the next alignment, with an icon to match.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.Gravity;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class AlignToggleListener
        implements android.view.View.OnClickListener
{

    /**
     * The activity whose fields this listener reads and writes, including alignStep, textEditView
     * and the tool icons.
     */
    final Pcecadnameacts activity;

    AlignToggleListener(Pcecadnameacts activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Highlights alignIconView but, unlike the tab listeners, leaves the keyboard and the visible
     * panels alone.
     */
    public void onClick(View view)
    {
        // The other six icons are reset to nobtnselctors and alignIconView gets backpintpaint, so
        // exactly one tool looks active.
        activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIconView.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles alignStep from 1 to 2 to 3 and back to 1, setting gravity and icon to match. Any
        // other value leaves the alignment unchanged.
        if (activity.alignStep == 1)
        {
            // Example: a click with alignStep 1 applies LEFT and the lftxt icon, and leaves
            // alignStep at 2 for the next click.
            activity.alignStep = 2;
            activity.textEditView.setGravity(Gravity.LEFT);
            activity.alignIconView.setImageResource(R.drawable.lftxt);
        } else
        if (activity.alignStep == 2)
        {
            activity.alignStep = 3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.alignIconView.setImageResource(R.drawable.fntright);
        } else
        if (activity.alignStep == 3)
        {
            activity.alignStep = 1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.alignIconView.setImageResource(R.drawable.fntmidls);
        }
    }
}
