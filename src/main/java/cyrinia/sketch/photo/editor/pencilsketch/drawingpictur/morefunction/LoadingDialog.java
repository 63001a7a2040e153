/*
 * Wraps a non-cancelable, untitled, translucent Dialog that shows a frame animation and an
 * optional status line. show starts the animation and opens the dialog only if it is not already
 * showing. dismiss stops the animation and closes the dialog. The constructor needs an Activity
 * context and a layout whose image view holds an AnimationDrawable.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class LoadingDialog {
	private Dialog loadingDialog;
	private ImageView animationView;
	private Context context;
    private TextView statusLabel;
	private AnimationDrawable loadingAnimation;

	@SuppressLint("InflateParams")
	public LoadingDialog(Context context) {
		this.context=context;

		// The translucent theme lets the screen behind the dialog show through around the content.
		loadingDialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        loadingDialog.getWindow().setLayout(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
		// The title feature must be requested before setContentView, since Android rejects window
		// feature requests after content is added.
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The cast means the context must be an Activity; any other Context throws
		// ClassCastException here.
		loadingDialog.setContentView(((Activity) this.context).getLayoutInflater()
				.inflate(R.layout.loadasdx1, null));
		// With cancel disabled, the back key and outside taps don't close the dialog, so dismiss
		// is the only way out.
		loadingDialog.setCancelable(false);
		animationView = loadingDialog.findViewById(R.id.idsindexsd);
        statusLabel = loadingDialog.findViewById(R.id.cutterids);

		// The image in the layout must hold an AnimationDrawable, or this cast fails.
		loadingAnimation = (AnimationDrawable) animationView.getDrawable();
		// Registering the view as callback lets each animation frame invalidate the view and get
		// redrawn.
		loadingAnimation.setCallback(animationView);
		// Passing restart true resets the animation to its first frame as it becomes visible.
		loadingAnimation.setVisible(true, true);
	}

	public void show() {
		// The isShowing check keeps repeated show calls from restarting the animation or stacking
		// dialogs.
		if (loadingAnimation != null && !loadingDialog.isShowing()) {
			loadingAnimation.start();
			loadingDialog.show();
		}
	}

    // Shows the given text in the status label
    public void showMessage(String message) {
        // The label is made visible only when a message is set, so it stays as the layout defines
        // it until then.
        if (statusLabel != null ) {
            statusLabel.setVisibility(View.VISIBLE);
            statusLabel.setText(message);
        }
    }
	public void dismiss() {
		// Stopping the animation before closing the dialog keeps frames from advancing while the
		// dialog is gone.
		if (loadingAnimation != null) {
			loadingAnimation.stop();
		}

		loadingDialog.dismiss();
	}

}
