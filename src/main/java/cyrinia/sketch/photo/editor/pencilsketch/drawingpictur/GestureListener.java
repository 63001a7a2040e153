/*
 * Turns taps, long presses, flings and double taps on an ImgTouchvi into view actions. Single taps
 * and double-tap events go first to the view's optional doubleTapListener, and a single tap
 * without one falls back to performClick. A fling replaces any running FlingRunnable with a new
 * one. A double tap on an idle view posts an animated zoom.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImgTouchvi view;

    GestureListener(ImgTouchvi imgTouchvi) {
        this.view = imgTouchvi;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.view.doubleTapListener != null) {
            return this.view.doubleTapListener.onSingleTapConfirmed(e);
        }
        return this.view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Cancelling first force-finishes the old scroller, so the old runnable stops moving the
        // matrix on its next frame.
        if (this.view.fling != null) {
            this.view.fling.cancel();
        }
        this.view.fling = new FlingRunnable(this.view, (int) velocityX, (int) velocityY);
        this.view.postOnAnimationCompat(this.view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (this.view.doubleTapListener != null) {
            consumed = this.view.doubleTapListener.onDoubleTap(e);
        }
        // Zooms only when the view is idle, and then returns true whatever the user listener
        // returned. Example: currentZoom must equal minScale exactly to zoom in, so a zoom of 1.5
        // with min 1 and max 3 goes back to 1.
        if (this.view.state == TouchState.NONE) {
            // Toggle between the minimum and maximum zoom.
            float targetZoom = this.view.currentZoom == this.view.minScale ? this.view.maxScale : this.view.minScale;
            AnimatedZoomRunnable animatedZoomRunnable = new AnimatedZoomRunnable(this.view, targetZoom, e.getX(), e.getY(), false);
            this.view.postOnAnimationCompat(animatedZoomRunnable);
            return true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (this.view.doubleTapListener != null) {
            return this.view.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }
}
