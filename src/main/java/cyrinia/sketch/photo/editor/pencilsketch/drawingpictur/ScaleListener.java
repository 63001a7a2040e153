/*
 * Pinch-zoom listener for an ImgTouchvi. A pinch puts the view in ZOOM state, and each step passes
 * the detector's factor and focus to scaleImage. When the pinch ends, a zoom outside
 * minScale..maxScale is animated back to the nearest limit around the view center.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ImgTouchvi view;

    ScaleListener(ImgTouchvi imgTouchvi) {
        this.view = imgTouchvi;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        this.view.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        this.view.scaleImage((double) detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (this.view.matrixChangeListener != null) {
            this.view.matrixChangeListener.onMatrixChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        this.view.setState(TouchState.NONE);
        float targetZoom = this.view.currentZoom;
        boolean animateToZoomBoundary = false;
        // Example: a pinch that ends at zoom 3.4 with maxScale 3 animates to 3, while a zoom of 2
        // within 1..3 stays and posts no animation.
        if (this.view.currentZoom > this.view.maxScale) {
            targetZoom = this.view.maxScale;
            animateToZoomBoundary = true;
        } else if (this.view.currentZoom < this.view.minScale) {
            targetZoom = this.view.minScale;
            animateToZoomBoundary = true;
        }
        if (animateToZoomBoundary) {
            AnimatedZoomRunnable animatedZoomRunnable = new AnimatedZoomRunnable(this.view, targetZoom, (float) (this.view.viewWidth / 2), (float) (this.view.viewHeight / 2), true);
            this.view.postOnAnimationCompat(animatedZoomRunnable);
        }
    }
}
