/*
 * Animates an ImgTouchvi from its current zoom to a target zoom, one eased frame per run. The
 * constructor sets the view to ANIMATE_ZOOM and records the start zoom and the focus point in
 * bitmap coordinates. Each run scales around that bitmap point, then translates so that the
 * point's screen position slides toward the view center. The runnable reposts itself until
 * progress reaches 1, then sets the state back to NONE.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class AnimatedZoomRunnable implements Runnable {
    final ImgTouchvi view;
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private PointF startFocus;
    private long startTime;
    private float focusX;
    private float focusY;
    private float startScale;
    private float targetScale;
    private boolean toFitScreen;
    private PointF endFocus;

    AnimatedZoomRunnable(ImgTouchvi imgTouchvi, float targetZoom, float focusX, float focusY, boolean scaleToFit) {
        this.view = imgTouchvi;
        imgTouchvi.setState(TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = imgTouchvi.currentZoom;
        this.targetScale = targetZoom;
        this.toFitScreen = scaleToFit;
        // The touch focus is converted to bitmap coordinates so that it stays pinned to the same
        // image pixel while the scale changes.
        PointF bitmapPoint = imgTouchvi.touchToBitmapPoint(focusX, focusY, false);
        this.focusX = bitmapPoint.x;
        this.focusY = bitmapPoint.y;
        this.startFocus = imgTouchvi.bitmapToTouchPoint(this.focusX, this.focusY);
        this.endFocus = new PointF((float) (this.view.viewWidth / 2), (float) (this.view.viewHeight / 2));
    }

    @Override
    public void run() {
        float t = computeProgress();
        double deltaScale = computeScale(t);
        this.view.scaleImage(deltaScale, this.focusX, this.focusY, this.toFitScreen);
        moveFocus(t);
        this.view.fixScaleTranslation();
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.matrixChangeListener != null) {
            this.view.matrixChangeListener.onMatrixChanged();
        }
        // computeProgress clamps the ratio to 1, and the interpolator maps 1 to 1, so the last
        // frame lands on the target and stops reposting.
        if (t < 1.0f) {
            this.view.postOnAnimationCompat(this);
        } else {
            this.view.setState(TouchState.NONE);
        }
    }

    // Moves the focus point linearly from its start position towards the view center.
    private void moveFocus(float t) {
        float interpolatedFocusX = this.startFocus.x + ((this.endFocus.x - this.startFocus.x) * t);
        float interpolatedFocusY = this.startFocus.y + ((this.endFocus.y - this.startFocus.y) * t);
        PointF currentFocus = this.view.bitmapToTouchPoint(this.focusX, this.focusY);
        this.view.matrix.postTranslate(interpolatedFocusX - currentFocus.x, interpolatedFocusY - currentFocus.y);
    }

    // Progress of the 500 ms animation, eased by the interpolator.
    private float computeProgress() {
        float interpolatedRatio = this.interpolator.getInterpolation(Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f));
        return interpolatedRatio;
    }

    /**
     * Returns a ratio, not an absolute zoom: the interpolated zoom divided by the current zoom.
     * Example: start 1, target 3, t 0.5 and current 1.8 give 2 / 1.8 ≈ 1.11.
     */
    private double computeScale(float t) {
        return (double) (this.startScale + ((this.targetScale - this.startScale) * t)) / ((double) this.view.currentZoom);
    }
}
