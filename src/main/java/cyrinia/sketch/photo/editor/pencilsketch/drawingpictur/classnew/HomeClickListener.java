/*
 * Returns from Xzplopldfvbr1 to Polaitosdosie1. It starts that activity with task-clearing and
 * top-clearing flags, then finishes the current activity.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosie1;

class HomeClickListener
        implements android.view.View.OnClickListener
{

    final Xzplopldfvbr1 activity;

    @SuppressLint("InlinedApi")
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, Polaitosdosie1.class);
        // setFlags replaces any earlier flags, so CLEAR_TOP has to be added after it with
        // addFlags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    HomeClickListener(Xzplopldfvbr1 activity)
    {
        super();
        this.activity = activity;
    }
}
