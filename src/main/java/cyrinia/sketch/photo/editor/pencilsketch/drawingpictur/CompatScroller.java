/*
 * Thin wrapper that lets the zoomable image drive an OverScroller fling. A fling is started once
 * with its bounds. Then, on each frame, computeScrollOffset advances it and getCurrX and getCurrY
 * read the new position, until isFinished reports true or forceFinished stops it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Fling scroller of ImgTouchvi, over OverScroller.
 */
class CompatScroller {
    final ImgTouchvi view;
    private OverScroller overScroller;

    CompatScroller(ImgTouchvi imgTouchvi, Context context) {
        this.view = imgTouchvi;
        this.overScroller = new OverScroller(context);
    }

    /**
     * The min and max arguments stop the fling at the image's scroll limits.
     */
    void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    void forceFinished(boolean finished) {
        this.overScroller.forceFinished(finished);
    }

    boolean isFinished() {
        return this.overScroller.isFinished();
    }

    /**
     * Returns true while the fling is still moving; the current position only changes through this
     * call.
     */
    boolean computeScrollOffset() {
        return this.overScroller.computeScrollOffset();
    }

    int getCurrX() {
        return this.overScroller.getCurrX();
    }

    int getCurrY() {
        return this.overScroller.getCurrY();
    }
}
