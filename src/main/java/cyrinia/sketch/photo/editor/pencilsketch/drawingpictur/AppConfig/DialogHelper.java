package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Side panel of a screen: its layout is laid over the activity's content (so the activity's
 * findViewById finds the panel's views) and stays hidden until toggle() shows it. A tap on the
 * shaded area beside the panel closes it again.
 */
public class DialogHelper implements View.OnClickListener {
    private final Activity activity;
    private View panel;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setLayout(int layoutRes) {
        panel = LayoutInflater.from(activity).inflate(layoutRes, null);
        panel.setVisibility(View.GONE);
        panel.setOnClickListener(this);
        activity.addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toggle() {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }
}
