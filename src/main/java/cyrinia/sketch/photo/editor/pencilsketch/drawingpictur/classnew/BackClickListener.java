/*
 * Closes the given Xzplopldfvbr1 by calling finish when its view is clicked; nothing else runs.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class BackClickListener
        implements android.view.View.OnClickListener
{

    final Xzplopldfvbr1 activity;

    public void onClick(View view)
    {
        activity.finish();
    }

    BackClickListener(Xzplopldfvbr1 activity)
    {
        super();
        this.activity = activity;
    }
}
