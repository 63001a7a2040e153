/*
 * Click handler for a filter thumbnail that starts an ApplyEffectTask, passing the thumbnail's
 * view id on to applyFilter as the filter id. Every case of the switch, the default included, does
 * the same thing. The id therefore changes only which filter runs, not how the click is handled.
 * Clicks are dropped until the activity's imageReady flag is set.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.view.View;
import android.widget.ImageView;

class FilterClickListener implements View.OnClickListener
{
    final Picsckther activity ;
    /**
     * The view whose id selects the filter; the id is read at click time, not at construction, so
     * an id set later still counts.
     */
    private final ImageView imageView;

    FilterClickListener(Picsckther activity, ImageView v)
    {
        this.activity = activity ;
        this.imageView = v ;
    }

    @Override
    public void onClick(View source)
    {
        // The switch reads the stored view's id rather than the clicked source's, so the filter
        // follows the view given to the constructor.
        switch (imageView.getId())
        {
            case 0:
            {
                // PencilSketchView sets imageReady once its sweep passes the bottom of the image;
                // until then a click does nothing.
                if (activity.imageReady)
                {
                    // Each click needs a fresh task because an AsyncTask instance can run only
                    // once. The id is wrapped in an Integer[] because ApplyEffectTask casts its
                    // parameters to that type.
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 1:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }
            case 2:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});

                }
                break;
            }

            case 3:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 4:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 5:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 6:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 7:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 8:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 9:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            case 10:
            {
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
            }

            // Ids outside 0 to 10 take the same path.
            default:
                if (activity.imageReady)
                {
                    new ApplyEffectTask(activity).execute(new Integer[]{imageView.getId()});
                }
                break;
        }
    }
}
