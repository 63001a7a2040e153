/*
 * Handles taps on the align tab of the text editor: it marks that tab as selected and steps the
 * editor's gravity through three alignments, using the activity's alignStep field as the only
 * state kept between taps.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.Gravity;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

class AlignToggleClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    AlignToggleClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    // Cycles the text alignment: center -> left -> right -> center.
    @Override
    public void onClick(View v) {
        this.activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        // alignTabView gets the selected colour and every other button is reset.
        this.activity.alignTabView.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorOkView.setBackgroundResource(R.drawable.nobtnselctors);
        // alignStep must be 1, 2 or 3. Any other value leaves gravity and the icon unchanged.
        if (this.activity.alignStep == 1) {
            // Example: starting at 1 (centered), one tap stores 2, sets left gravity and shows the
            // left icon; the third tap in a row brings it back to 1.
            this.activity.alignStep = 2;
            // Gravity.LEFT or Gravity.RIGHT replaces the whole gravity value, and a TextView with
            // no vertical bit falls back to top, so the text also leaves the vertical center.
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignTabView.setImageResource(R.drawable.lftxt);
        } else if (this.activity.alignStep == 2) {
            this.activity.alignStep = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignTabView.setImageResource(R.drawable.fntright);
        } else if (this.activity.alignStep == 3) {
            this.activity.alignStep = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignTabView.setImageResource(R.drawable.fntmidls);
        }
    }
}
