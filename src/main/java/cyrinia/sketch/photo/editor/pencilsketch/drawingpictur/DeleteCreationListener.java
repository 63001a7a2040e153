package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the file at AppState.creationPath only if it is a regular file. The activity finishes even
 * when nothing was deleted.
 */
class DeleteCreationListener implements View.OnClickListener {
    final Polaitosdosib1 activity;

    DeleteCreationListener(Polaitosdosib1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        File f = new File(AppState.creationPath);
        if (f.isFile()) {
            new File(AppState.creationPath).delete();
            // Let the media store drop the deleted file
            if (Build.VERSION.SDK_INT > 18) {
                // Covers API 19 and up by scanning just this path. The check below is the exact
                // complement, so only one broadcast is ever sent.
                this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.creationPath))));
            }
            if (Build.VERSION.SDK_INT < 19) {
                this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(this.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        this.activity.finish();
    }
}
