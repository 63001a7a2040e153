/*
 * Opens the store search address in AppState.marketSearchUri with a view intent when a network is
 * available; otherwise it shows a short toast asking the user to connect. The field is read at
 * click time, so a changed value takes effect on the next tap, and failures to start the intent
 * are caught.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SearchLinkClickListener implements View.OnClickListener {
    final Polaitosdosii1 activity;

    SearchLinkClickListener(Polaitosdosii1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppState.marketSearchUri));
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
