/*
 * ImageView that handles zoom and panning itself through one Matrix, with currentZoom as a
 * multiple of the fitted size. fitImageToView sets zoom 1 whenever the drawable or the measured
 * size changes. scaleImage and the fix methods then adjust the matrix and keep the image within
 * the view's bounds. The touch, scale and gesture listeners built in init receive this view and
 * drive it, and the two point-mapping methods convert between view and drawable coordinates
 * through the same matrix values.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoomable image: pinch, double-tap toggle, drag, fling and snap-back through its matrix. Zoom 1
 * fits the image into the view; the image never leaves the view's edges.
 */
public class ImgTouchvi extends ImageView {
    // A pinch may overshoot the limits by these factors before onScaleEnd snaps back.
    private static final float SUPER_MIN_MULTIPLIER = 0.75f;
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    Context context;
    Matrix matrix;
    float[] matrixValues;
    float currentZoom;
    /**
     * Zoom limits, as multiples of the fitted size.
     */
    float minScale = 1.0f;
    float maxScale = 3.0f;
    int viewWidth;
    int viewHeight;
    TouchState state;
    FlingRunnable fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    /**
     * Kept here rather than installed, since the view's own touch listener must stay in place.
     */
    View.OnTouchListener userTouchListener;
    OnMatrixChangedListener matrixChangeListener;
    // Image size at zoom 1.
    private float fitWidth;
    private float fitHeight;

    public ImgTouchvi(Context context) {
        super(context);
        init(context);
    }

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImgTouchvi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context ctx) {
        this.context = ctx;
        super.setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(ctx, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(ctx, new GestureListener(this));
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        this.currentZoom = 1.0f;
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(this.matrix);
        setState(TouchState.NONE);
        // The overridden setOnTouchListener would only store the listener, so super installs the
        // internal one.
        super.setOnTouchListener(new ImageTouchListener(this));
        // While the view is still unmeasured this returns early; the real fit comes from
        // onMeasure.
        fitImageToView();
    }

    /** The listener gets every touch after the zoom handling. */
    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.userTouchListener = l;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The ImageView constructor can call this (for example from android:src) before init
        // creates matrix, which is why fitImageToView checks for null.
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refitting only on a size change keeps the user's zoom across repeated measures of the
        // same size.
        if (getMeasuredWidth() != this.viewWidth || getMeasuredHeight() != this.viewHeight) {
            this.viewWidth = getMeasuredWidth();
            this.viewHeight = getMeasuredHeight();
            fitImageToView();
        }
    }

    // Zoom 1, image fitted and centred.
    private void fitImageToView() {
        Drawable d = getDrawable();
        if (this.matrix == null || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        // Fit-inside: a 1080×1920 view and a 2000×1000 image give scale 0.54, so 1080×540, shifted
        // down 690 px.
        float scale = Math.min((float) this.viewWidth / d.getIntrinsicWidth(), (float) this.viewHeight / d.getIntrinsicHeight());
        this.fitWidth = d.getIntrinsicWidth() * scale;
        this.fitHeight = d.getIntrinsicHeight() * scale;
        this.currentZoom = 1.0f;
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((this.viewWidth - this.fitWidth) / 2, (this.viewHeight - this.fitHeight) / 2);
        setImageMatrix(this.matrix);
    }

    void setState(TouchState touchState) {
        this.state = touchState;
    }

    /**
     * Derived from the fit size and currentZoom instead of the matrix, so currentZoom must track
     * every scale posted to the matrix.
     */
    float getImageWidth() {
        return this.fitWidth * this.currentZoom;
    }

    float getImageHeight() {
        return this.fitHeight * this.currentZoom;
    }

    /**
     * Multiplies the zoom by delta about the focus, held within the limits (widened by the
     * overshoot factors when stretchToSuper).
     */
    void scaleImage(double delta, float focusX, float focusY, boolean stretchToSuper) {
        float lower = stretchToSuper ? SUPER_MIN_MULTIPLIER * this.minScale : this.minScale;
        float upper = stretchToSuper ? SUPER_MAX_MULTIPLIER * this.maxScale : this.maxScale;
        float origZoom = this.currentZoom;
        this.currentZoom *= (float) delta;
        // Delta is recomputed at a limit so the matrix scale still equals currentZoom: zoom 2.8
        // times 1.2 would be 3.36, so it becomes 3 and delta is 3 / 2.8 ≈ 1.071.
        if (this.currentZoom > upper) {
            this.currentZoom = upper;
            delta = upper / origZoom;
        } else if (this.currentZoom < lower) {
            this.currentZoom = lower;
            delta = lower / origZoom;
        }
        this.matrix.postScale((float) delta, (float) delta, focusX, focusY);
        fixScaleTranslation();
    }

    /** Shifts the image back so no edge lies inside the view where the image could cover it. */
    void fixTranslation() {
        this.matrix.getValues(this.matrixValues);
        // The translation is read back from the matrix, while the size comes from getImageWidth
        // and getImageHeight.
        float fixX = translationFix(this.matrixValues[Matrix.MTRANS_X], this.viewWidth, getImageWidth());
        float fixY = translationFix(this.matrixValues[Matrix.MTRANS_Y], this.viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            this.matrix.postTranslate(fixX, fixY);
        }
    }

    /** As fixTranslation, and centres an axis where the image is smaller than the view. */
    void fixScaleTranslation() {
        fixTranslation();
        this.matrix.getValues(this.matrixValues);
        // An axis smaller than the view is centred outright, overriding the bounded shift above.
        if (getImageWidth() < this.viewWidth) {
            this.matrixValues[Matrix.MTRANS_X] = (this.viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < this.viewHeight) {
            this.matrixValues[Matrix.MTRANS_Y] = (this.viewHeight - getImageHeight()) / 2;
        }
        // getValues copies into the array, so the edits take effect only through setValues.
        this.matrix.setValues(this.matrixValues);
    }

    private float translationFix(float trans, float viewSize, float contentSize) {
        // Allowed translation range: with content 1500 and view 1080 it is [-420, 0]; with content
        // 540 it is [0, 540].
        float min = contentSize <= viewSize ? 0 : viewSize - contentSize;
        float max = contentSize <= viewSize ? viewSize - contentSize : 0;
        if (trans < min) {
            return min - trans;
        }
        if (trans > max) {
            return max - trans;
        }
        return 0;
    }

    /** An axis where the image fits inside the view cannot be dragged. */
    float clampDragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /** View point → point on the drawable (clipped to it when clip). */
    PointF touchToBitmapPoint(float x, float y, boolean clip) {
        Drawable d = getDrawable();
        if (d == null || getImageWidth() == 0 || getImageHeight() == 0) {
            return new PointF(x, y);
        }
        this.matrix.getValues(this.matrixValues);
        // Inverse of the fit and zoom: translation 100, image width 1080 and intrinsic width 2000
        // map x = 640 to (640 − 100) × 2000 / 1080 = 1000.
        float bx = (x - this.matrixValues[Matrix.MTRANS_X]) * d.getIntrinsicWidth() / getImageWidth();
        float by = (y - this.matrixValues[Matrix.MTRANS_Y]) * d.getIntrinsicHeight() / getImageHeight();
        if (clip) {
            bx = Math.min(Math.max(bx, 0), d.getIntrinsicWidth());
            by = Math.min(Math.max(by, 0), d.getIntrinsicHeight());
        }
        return new PointF(bx, by);
    }

    /** Point on the drawable → view point. */
    PointF bitmapToTouchPoint(float bx, float by) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return new PointF(bx, by);
        }
        this.matrix.getValues(this.matrixValues);
        return new PointF(this.matrixValues[Matrix.MTRANS_X] + getImageWidth() * bx / d.getIntrinsicWidth(),
                this.matrixValues[Matrix.MTRANS_Y] + getImageHeight() * by / d.getIntrinsicHeight());
    }

    void postOnAnimationCompat(Runnable runnable) {
        // Runs the runnable on the next animation frame.
        postOnAnimation(runnable);
    }
}
