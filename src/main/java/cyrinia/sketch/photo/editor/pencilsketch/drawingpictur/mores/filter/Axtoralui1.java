/*
 * Builds a horizontal strip of square effect buttons, one per entry of EffectConfig.effects, and
 * reports which one is picked. populate stores its inputs and rebuilds the child layout. It tags
 * each button with its Effect and gives the FilterImageLoader that button and its progress bar.
 * Clicks go through ItemClickListener, which writes selectedIndex and calls the listener. populate
 * also calls the listener itself with index 0, so setOnEffectPickedListener must run before
 * populate.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.EffectConfig;

public class Axtoralui1 extends HorizontalScrollView {
    private Bitmap sourceBitmap;
    private Context context;
    private FilterImageLoader loader;
    /**
     * Package-private so ItemClickListener can call it. It is null until setOnEffectPickedListener
     * runs.
     */
    EffectPickedListener listener;
    private Point screenSize;
    private Bitmap placeholder;
    private long startTime = System.currentTimeMillis();
    private ArrayList items = null;
    /**
     * Index of the last picked effect; it equals the clicked button's view id.
     */
    int selectedIndex = 0;

    public Axtoralui1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEffectPickedListener(EffectPickedListener l) {
        this.listener = l;
    }

    public Axtoralui1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Axtoralui1(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rebuilds the strip from scratch: earlier children are removed and the selection resets to 0.
     * effects must have at least as many entries as EffectConfig.effects, because it is indexed
     * by that length.
     */
    public void populate(Context context, FilterImageLoader loader, Bitmap input,
                         Bitmap placeholder, ArrayList items, Point screenSize, Effect[] effects) {
        this.context = context;
        this.loader = loader;
        this.sourceBitmap = input;
        this.items = items;
        this.placeholder = placeholder;
        this.screenSize = screenSize;
        this.selectedIndex = 0;
        // HorizontalScrollView hosts only one direct child, so earlier content is cleared before
        // the new row is added.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);

        // Each item is a square one sixth of the screen width, for example 180 px on a
        // 1080-px-wide screen.
        int itemSize = screenSize.x / 6;
        for (int i = 0; i <= EffectConfig.effects.length - 1; i++) {
            RelativeLayout item = ((RelativeLayout) View.inflate(getContext(), R.layout.loadasdp1, null));
            item.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            ImageButton imageButton = item.findViewById(R.id.photorimgbtns);
            ProgressBar progressBar = item.findViewById(R.id.preogasm);
            // The view id doubles as the effect index, which ItemClickListener reads back on
            // click.
            imageButton.setId(i);
            imageButton.setOnClickListener(new ItemClickListener(this));
            // The unfiltered input is set on the button before the loader is called for this
            // effect.
            imageButton.setImageBitmap(input);
            imageButton.setTag(effects[i]);
            loader.display(effects[i], "", context, imageButton, progressBar);
            linearLayout.addView(item);

        }
        selectedIndex = 0;
        // Tells the caller that the first effect is selected. This throws NullPointerException if
        // no listener has been set.
        listener.onEffectPicked(selectedIndex);
    }
}
