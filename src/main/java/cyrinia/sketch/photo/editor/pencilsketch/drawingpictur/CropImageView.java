/*
 * Crop editor view that keeps two rectangles in view pixels. imageRect is where the scaled bitmap
 * is drawn, and cropRect is the selection, kept inside imageRect. fitImage recomputes both from
 * the view and bitmap sizes. Touch events move or resize cropRect. getCroppedImage maps cropRect
 * back to bitmap pixels through the ratio of the bitmap width to imageRect's width.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap fitted in the view under a crop rectangle: a drag inside moves the rectangle, a drag at
 * a corner resizes it. The rectangle stays on the image and keeps at least minSize per side; it
 * starts as the whole image and keeps its place when an image of the same size replaces the old one
 * (a flip).
 */
public class CropImageView extends View {
    /**
     * The value of dragged encodes the gesture: -1 for none, 0 to 3 for a corner, and this value,
     * outside the corner range, for moving the whole rectangle.
     */
    private static final int MOVE = 4;
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both are in pixels, from dp: at density 2, handle is 48 px of reach around a corner and
     * minSize is 96 px; handle / 8 also gives the outline width.
     */
    private final float handle, minSize;
    private int dragged = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = 24 * density;
        minSize = 48 * density;
    }

    public void setImageBitmap(Bitmap bm) {
        // A flip keeps the dimensions, so the old fit and selection stay valid; any other size (or
        // a first or null bitmap) refits, which resets the selection to the whole image.
        boolean sameSize = bitmap != null && bm != null && bm.getWidth() == bitmap.getWidth()
                && bm.getHeight() == bitmap.getHeight();
        bitmap = bm;
        if (!sameSize) {
            fitImage();
        }
        invalidate();
    }

    /** The part of the image under the rectangle, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) {
            return bitmap;
        }
        // View pixels to bitmap pixels: a 2000 px wide bitmap shown 1000 px wide gives scale 2, so
        // a crop edge 50 px right of the image's left edge becomes column 100.
        float scale = bitmap.getWidth() / imageRect.width();
        // Clamping keeps the origin inside the bitmap and the size at least 1 and within it, so
        // rounding at the edges cannot make createBitmap go out of bounds.
        int left = Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round((cropRect.left - imageRect.left) * scale)));
        int top = Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round((cropRect.top - imageRect.top) * scale)));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(cropRect.width() * scale)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(cropRect.height() * scale)));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fitImage();
    }

    private void fitImage() {
        // Before layout the view is 0×0; empty rectangles make onTouchEvent ignore touches and
        // getCroppedImage return the whole bitmap.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            return;
        }
        // Fit-inside scale: a 1000×800 view and a 2000×1000 bitmap give min(0.5, 0.8) = 0.5, so a
        // 1000×500 image centred 150 px from the top.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        cropRect.set(imageRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageRect.isEmpty()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, so a touch near a corner resizes even though that
                // point also lies in the rectangle.
                dragged = cornerAt(x, y);
                if (dragged < 0 && cropRect.contains(x, y)) {
                    dragged = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == MOVE) {
                    // Each delta is clamped so the rectangle stops flush with the image edge: with
                    // 30 px of room on the right, a 50 px drag moves it 30 px.
                    cropRect.offset(Math.max(imageRect.left - cropRect.left, Math.min(x - lastX, imageRect.right - cropRect.right)),
                            Math.max(imageRect.top - cropRect.top, Math.min(y - lastY, imageRect.bottom - cropRect.bottom)));
                } else if (dragged >= 0) {
                    resizeCorner(x, y);
                }
                invalidate();
                break;
            // Up, cancel and any other action end the gesture, so later moves do nothing until a
            // new down.
            default:
                dragged = -1;
        }
        // Updated on every event, down included, so the first move measures from the down point.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Corner 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1 when none is in reach. */
    private int cornerAt(float x, float y) {
        for (int i = 0; i < 4; i++) {
            // Corners 0 and 3 share the left edge; 0 and 1 share the top edge.
            float cx = i == 0 || i == 3 ? cropRect.left : cropRect.right;
            float cy = i < 2 ? cropRect.top : cropRect.bottom;
            if (Math.abs(x - cx) <= handle && Math.abs(y - cy) <= handle) {
                return i;
            }
        }
        return -1;
    }

    private void resizeCorner(float x, float y) {
        // On an image smaller than minSize, the smaller image side is the floor instead, otherwise
        // the edge limits could not both hold.
        float min = Math.min(minSize, Math.min(imageRect.width(), imageRect.height()));
        if (dragged == 0 || dragged == 3) {
            // Left corners move the left edge, between the image's left and min short of the right
            // edge; right corners mirror this.
            cropRect.left = Math.max(imageRect.left, Math.min(x, cropRect.right - min));
        } else {
            cropRect.right = Math.min(imageRect.right, Math.max(x, cropRect.left + min));
        }
        // Corners 0 and 1 move the top edge, corners 2 and 3 the bottom.
        if (dragged < 2) {
            cropRect.top = Math.max(imageRect.top, Math.min(y, cropRect.bottom - min));
        } else {
            cropRect.bottom = Math.min(imageRect.bottom, Math.max(y, cropRect.top + min));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        paint.setStyle(Paint.Style.FILL);
        // Four bands darken the image outside the selection; the side bands span only the
        // selection's height so no area is shaded twice.
        paint.setColor(0x99000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, paint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(handle / 8);
        canvas.drawRect(cropRect, paint);
    }
}
