/*
 * Shows a nested stack of square frames whose count follows a seekbar. During a drag the progress
 * goes into cascadeLevel; on release that level decides which of cascadeView2 to cascadeView5 are
 * visible and sets each visible frame's width and height to a share of screenWidth. The shares
 * fall in equal steps from full width down to half width, and cascadeCustomView and cascadeLayout6
 * sit at 50% in every level. The LayoutParams objects are changed in place, and references to them
 * are kept in the activity's cascade fields.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.widget.SeekBar;

/**
 * cascadeLevel holds this seekbar's progress; a value outside 0 to 4 changes nothing on release.
 */
class LayoutSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final Pcecadnameacts activity;
    LayoutSizeSeekBarListener(Pcecadnameacts activity)
    {
        this.activity = activity;
    }

    // The progress picks how many nested layers are shown and sizes each one as a share of the screen width
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 keeps only the 50% inner pair and whatever cascadeView1 shows; no branch touches
        // cascadeView1.
        if (activity.cascadeLevel == 0) {
            // Frames beyond the level are GONE, so they take no layout space; their earlier
            // LayoutParams sizes are left as they were.
            activity.cascadeView2.setVisibility(View.GONE);
            activity.cascadeView3.setVisibility(View.GONE);
            activity.cascadeView4.setVisibility(View.GONE);
            activity.cascadeView5.setVisibility(View.GONE);
            // cascadeCustomView is made visible in every handled level, including when a lower
            // level follows a higher one.
            activity.cascadeCustomView.setVisibility(View.VISIBLE);
            activity.cascade7Params = activity.cascadeCustomView.getLayoutParams();
            // Multiplying before dividing keeps integer precision: with screenWidth 1080, 1080 *
            // 50 = 54000 and 54000 / 100 = 540.
            activity.cascade7Params.height = activity.screenWidth * 50 / 100;
            activity.cascade7Params.width = activity.screenWidth * 50 / 100;
            activity.cascade6Params = activity.cascadeLayout6.getLayoutParams();
            activity.cascade6Params.height = activity.screenWidth * 50 / 100;
            activity.cascade6Params.width = activity.screenWidth * 50 / 100;

        } else if (activity.cascadeLevel == 1) {
            activity.cascadeView2.setVisibility(View.VISIBLE);
            activity.cascadeView3.setVisibility(View.GONE);
            activity.cascadeView4.setVisibility(View.GONE);
            activity.cascadeView5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);
            // Level 1 puts one frame between full and half width, 100 to 75 to 50 percent, so a
            // width of 1080 gives 810 and then 540.
            activity.cascade2Params = activity.cascadeView2.getLayoutParams();
            activity.cascade2Params.height = activity.screenWidth * 75 / 100;
            activity.cascade2Params.width = activity.screenWidth * 75 / 100;
            activity.cascade7Params = activity.cascadeCustomView.getLayoutParams();
            activity.cascade7Params.height = activity.screenWidth * 50 / 100;
            activity.cascade7Params.width = activity.screenWidth * 50 / 100;
            activity.cascade6Params = activity.cascadeLayout6.getLayoutParams();
            activity.cascade6Params.height = activity.screenWidth * 50 / 100;
            activity.cascade6Params.width = activity.screenWidth * 50 / 100;

        } else if (activity.cascadeLevel == 2) {
            activity.cascadeView2.setVisibility(View.VISIBLE);
            activity.cascadeView3.setVisibility(View.VISIBLE);
            activity.cascadeView4.setVisibility(View.GONE);
            activity.cascadeView5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);
            activity.cascade2Params = activity.cascadeView2.getLayoutParams();
            // Level 2 splits the gap into thirds, and the cast truncates the double: 1080 * 83.33
            // / 100 = 899.964, which becomes 899.
            activity.cascade2Params.height = (int) (activity.screenWidth * 83.33 / 100);
            activity.cascade2Params.width = (int) (activity.screenWidth * 83.33 / 100);
            activity.cascade3Params = activity.cascadeView3.getLayoutParams();
            // 1080 * 66.66 / 100 = 719.928, which is truncated to 719, so the step sizes can
            // differ by a pixel.
            activity.cascade3Params.height = (int) (activity.screenWidth * 66.66 / 100);
            activity.cascade3Params.width = (int) (activity.screenWidth * 66.66 / 100);
            activity.cascade7Params = activity.cascadeCustomView.getLayoutParams();
            activity.cascade7Params.height = activity.screenWidth * 50 / 100;
            activity.cascade7Params.width = activity.screenWidth * 50 / 100;
            activity.cascade6Params = activity.cascadeLayout6.getLayoutParams();
            activity.cascade6Params.height = activity.screenWidth * 50 / 100;
            activity.cascade6Params.width = activity.screenWidth * 50 / 100;

        } else if (activity.cascadeLevel == 3) {
            activity.cascadeView2.setVisibility(View.VISIBLE);
            activity.cascadeView3.setVisibility(View.VISIBLE);
            activity.cascadeView4.setVisibility(View.VISIBLE);
            activity.cascadeView5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);
            activity.cascade2Params = activity.cascadeView2.getLayoutParams();
            // Level 3 uses steps of 12.5 percent, so for 1080 the frames are 945, 810 and 675,
            // with 540 for the inner pair.
            activity.cascade2Params.height = (int) (activity.screenWidth * 87.5 / 100);
            activity.cascade2Params.width = (int) (activity.screenWidth * 87.5 / 100);
            activity.cascade3Params = activity.cascadeView3.getLayoutParams();
            activity.cascade3Params.height = activity.screenWidth * 75 / 100;
            activity.cascade3Params.width = activity.screenWidth * 75 / 100;
            activity.cascade4Params = activity.cascadeView4.getLayoutParams();
            activity.cascade4Params.height = (int) (activity.screenWidth * 62.5 / 100);
            activity.cascade4Params.width = (int) (activity.screenWidth * 62.5 / 100);
            activity.cascade7Params = activity.cascadeCustomView.getLayoutParams();
            activity.cascade7Params.height = activity.screenWidth * 50 / 100;
            activity.cascade7Params.width = activity.screenWidth * 50 / 100;
            activity.cascade6Params = activity.cascadeLayout6.getLayoutParams();
            activity.cascade6Params.height = activity.screenWidth * 50 / 100;
            activity.cascade6Params.width = activity.screenWidth * 50 / 100;

        } else if (activity.cascadeLevel == 4) {
            activity.cascadeView2.setVisibility(View.VISIBLE);
            activity.cascadeView3.setVisibility(View.VISIBLE);
            activity.cascadeView4.setVisibility(View.VISIBLE);
            activity.cascadeView5.setVisibility(View.VISIBLE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);
            activity.cascade2Params = activity.cascadeView2.getLayoutParams();
            // Level 4 uses steps of 10 percent, so a width of 1080 gives 972, 864, 756 and 648,
            // and then 540 for the inner pair.
            activity.cascade2Params.height = activity.screenWidth * 90 / 100;
            activity.cascade2Params.width = activity.screenWidth * 90 / 100;
            activity.cascade3Params = activity.cascadeView3.getLayoutParams();
            activity.cascade3Params.height = activity.screenWidth * 80 / 100;
            activity.cascade3Params.width = activity.screenWidth * 80 / 100;
            activity.cascade4Params = activity.cascadeView4.getLayoutParams();
            activity.cascade4Params.height = activity.screenWidth * 70 / 100;
            activity.cascade4Params.width = activity.screenWidth * 70 / 100;
            activity.cascade5Params = activity.cascadeView5.getLayoutParams();
            activity.cascade5Params.height = activity.screenWidth * 60 / 100;
            activity.cascade5Params.width = activity.screenWidth * 60 / 100;
            activity.cascade7Params = activity.cascadeCustomView.getLayoutParams();
            activity.cascade7Params.height = activity.screenWidth * 50 / 100;
            activity.cascade7Params.width = activity.screenWidth * 50 / 100;
            activity.cascade6Params = activity.cascadeLayout6.getLayoutParams();
            activity.cascade6Params.height = activity.screenWidth * 50 / 100;
            activity.cascade6Params.width = activity.screenWidth * 50 / 100;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only recorded here; the layout work waits for onStopTrackingTouch, so a progress change
        // without a touch release leaves the frames as they are.
        activity.cascadeLevel = progress;
    }
}
