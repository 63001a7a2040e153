/*
 * Draws movable, scalable and rotatable stickers over ordinary child views, and turns touches into
 * edits of each sticker's matrix. On each finger-down, onInterceptTouchEvent decides whether the
 * gesture belongs to a sticker or an icon. If it does, onTouchEvent receives the gesture:
 * onTouchDown picks a mode, handleMove rebuilds the sticker's matrix from a snapshot taken at the
 * down event, and onTouchUp carries out delete, flip or a listener report when the finger lifts.
 * The order of the stickers list is the drawing order, so its last entry is drawn on top and is
 * hit first. Locking hides the frame and ignores touches.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Hosts the canvas views as children and draws the stickers over them. The current sticker shows
 * a border and three corner icons: delete (top-left), flip (top-right) and zoom/rotate
 * (bottom-right). Only touches on a sticker or an icon are taken; others reach the children.
 */
public class StickerView extends FrameLayout {
    /**
     * Drawing order: the last sticker is drawn on top, and findSticker scans backwards so the
     * topmost sticker under the finger wins.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Entry i is the icon for iconModes[i]; both follow the corner order used by placeIcons.
     */
    private final CircleSticker[] icons = new CircleSticker[3];
    private final ActionMode[] iconModes = {ActionMode.DELETE, ActionMode.FLIP_HORIZONTAL, ActionMode.ZOOM_WITH_ICON};
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matrix of the current sticker when the gesture, or its second finger, began. Every move
     * rebuilds from it, so rounding does not build up across events.
     */
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private Sticker currentSticker;
    private ActionMode currentMode = ActionMode.NONE;
    private boolean locked;
    private boolean constrained;
    /**
     * Becomes true once the finger leaves the touch-slop square and stays true until the next
     * down; it tells a drag from a tap.
     */
    private boolean moved;
    private StickerListener onStickerOperationListener;
    private float downX, downY, oldDistance, oldRotation;
    /**
     * Pivot for scaling and rotation: the sticker's mapped centre, not the point between the
     * fingers.
     */
    private PointF midPoint = new PointF();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
        iconPaint.setColor(Color.DKGRAY);
        int[] iconIds = {R.drawable.stickericondelete, R.drawable.stickericonflip, R.drawable.stickericonzoom};
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new CircleSticker(context.getResources().getDrawable(iconIds[i], null));
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Dropping the mode stops any gesture in progress. The redraw shows or hides the frame,
        // which dispatchDraw skips while locked.
        currentMode = ActionMode.NONE;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        onStickerOperationListener = listener;
    }

    /**
     * Centres the sticker, shrinks it to fit the view if it is larger, and makes it current.
     */
    public void addSticker(Sticker sticker) {
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            // Example: in a 1080x1920 view, a 2160x1000 sticker gets scale min(1, 0.5, 1.92) =
            // 0.5. It is first centred by translating to (-540, 460), then halved around the view
            // centre, so it spans 1080 px and stays centred. Smaller stickers keep scale 1, and
            // before layout (zero size) the matrix is left untouched.
            float scale = Math.min(1f, Math.min((float) w / sticker.getWidth(), (float) h / sticker.getHeight()));
            sticker.getMatrix().setTranslate((w - sticker.getWidth()) / 2f, (h - sticker.getHeight()) / 2f);
            sticker.getMatrix().postScale(scale, scale, w / 2f, h / 2f);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /**
     * Makes the sticker current; a sticker not yet shown takes the current one's place and matrix.
     */
    public void replace(Sticker sticker) {
        // A sticker already in the list is only selected. A new one copies the current matrix and
        // takes the current sticker's list slot, which keeps the drawing order, and the old
        // sticker is released. With no current sticker a new one is ignored, and null just clears
        // the selection.
        if (sticker != null && !stickers.contains(sticker)) {
            if (currentSticker == null) {
                return;
            }
            if (sticker.getMatrix() != null && currentSticker.getMatrix() != null) {
                sticker.getMatrix().set(currentSticker.getMatrix());
            }
            stickers.set(stickers.indexOf(currentSticker), sticker);
            currentSticker.release();
        }
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the stickers lie over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        // The vertex pairs are top-left, top-right, bottom-left and bottom-right; the four lines
        // join them into the rotated frame.
        float[] v = currentSticker.getMappedVertices();
        canvas.drawLine(v[0], v[1], v[2], v[3], borderPaint);
        canvas.drawLine(v[0], v[1], v[4], v[5], borderPaint);
        canvas.drawLine(v[2], v[3], v[6], v[7], borderPaint);
        canvas.drawLine(v[4], v[5], v[6], v[7], borderPaint);
        placeIcons(v);
        for (CircleSticker icon : icons) {
            icon.drawCircle(canvas, iconPaint);
        }
    }

    private void placeIcons(float[] v) {
        // Corners top-left, top-right, bottom-right of the mapped vertices.
        int[] corners = {0, 2, 6};
        for (int i = 0; i < icons.length; i++) {
            CircleSticker icon = icons[i];
            icon.setCenterX(v[corners[i]]);
            icon.setCenterY(v[corners[i] + 1]);
            // The centre feeds the hit test and the translation places the drawing; both put the
            // icon's centre on the corner.
            icon.getMatrix().setTranslate(v[corners[i]] - icon.getWidth() / 2f, v[corners[i] + 1] - icon.getHeight() / 2f);
        }
    }

    private int findIcon(float x, float y) {
        if (currentSticker == null) {
            return -1;
        }
        // Icons are otherwise placed only while drawing, so they are repositioned here to test
        // against the sticker's present corners. They are tested in the order delete, flip, zoom,
        // so the first one wins where they overlap.
        placeIcons(currentSticker.getMappedVertices());
        for (int i = 0; i < icons.length; i++) {
            float dx = x - icons[i].getCenterX(), dy = y - icons[i].getCenterY();
            if (dx * dx + dy * dy <= icons[i].getRadius() * icons[i].getRadius()) {
                return i;
            }
        }
        return -1;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down event decides. Returning true sends the rest of the gesture to
        // onTouchEvent, and false leaves it with the children.
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (findIcon(ev.getX(), ev.getY()) < 0 && findSticker(ev.getX(), ev.getY()) == null) {
            // A tap beside the stickers drops the selection and goes on to the children.
            if (currentSticker != null) {
                currentSticker = null;
                invalidate();
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(ev.getX(), ev.getY());
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger during a drag turns it into pinch-zoom and rotate. The baseline
                // distance and angle are now measured between the two fingers, and the matrix is
                // snapshotted again so the change starts from this point.
                if (currentSticker != null && currentMode == ActionMode.DRAG) {
                    currentMode = ActionMode.ZOOM_WITH_TWO_FINGER;
                    midPoint = currentSticker.getMappedCenterPoint();
                    oldDistance = distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    oldRotation = rotation(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    downMatrix.set(currentSticker.getMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the gesture; the remaining finger does not resume
                // dragging until the next down.
                if (currentMode == ActionMode.ZOOM_WITH_TWO_FINGER && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomed(currentSticker);
                }
                currentMode = ActionMode.NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                currentMode = ActionMode.NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        moved = false;
        // An icon hit beats a sticker hit. The distance and angle from the sticker centre to the
        // finger are the baseline for ZOOM_WITH_ICON; DRAG ignores them.
        int icon = findIcon(x, y);
        if (icon >= 0) {
            currentMode = iconModes[icon];
        } else {
            Sticker touched = findSticker(x, y);
            if (touched == null) {
                currentMode = ActionMode.NONE;
                return false;
            }
            currentSticker = touched;
            currentMode = ActionMode.DRAG;
        }
        midPoint = currentSticker.getMappedCenterPoint();
        oldDistance = distance(midPoint.x, midPoint.y, x, y);
        oldRotation = rotation(midPoint.x, midPoint.y, x, y);
        downMatrix.set(currentSticker.getMatrix());
        invalidate();
        return true;
    }

    private void handleMove(MotionEvent ev) {
        if (currentSticker == null) {
            return;
        }
        float x = ev.getX(), y = ev.getY();
        // Slop is measured against the first pointer's down position. A drag does nothing until
        // this turns true, so a tap does not nudge the sticker.
        moved |= Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop;
        Matrix matrix = currentSticker.getMatrix();
        switch (currentMode) {
            case DRAG:
                if (!moved) {
                    return;
                }
                matrix.set(downMatrix);
                // Applies the total offset since the down event to the snapshot.
                matrix.postTranslate(x - downX, y - downY);
                if (constrained) {
                    constrain(currentSticker);
                }
                break;
            case ZOOM_WITH_TWO_FINGER:
                if (ev.getPointerCount() < 2) {
                    return;
                }
                zoomAndRotate(matrix, distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)),
                        rotation(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)));
                break;
            case ZOOM_WITH_ICON:
                zoomAndRotate(matrix, distance(midPoint.x, midPoint.y, x, y), rotation(midPoint.x, midPoint.y, x, y));
                break;
            // DELETE, FLIP_HORIZONTAL and NONE act only when the finger lifts.
            default:
                return;
        }
        invalidate();
    }

    private void zoomAndRotate(Matrix matrix, float newDistance, float newRotation) {
        // Avoids dividing by zero when the finger starts exactly on the centre or the two fingers
        // coincide.
        if (oldDistance <= 0) {
            return;
        }
        // Example: a baseline of 100 px and 30° that is now 150 px and 75° gives scale 1.5 and a
        // 45° turn about midPoint. Across the ±180° seam, 170° to -170° gives -340°, which turns
        // the sticker the same as +20°.
        float scale = newDistance / oldDistance;
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
    }

    private void onTouchUp() {
        Sticker sticker = currentSticker;
        ActionMode mode = currentMode;
        // Icon actions run on lift, not on down. Two-finger zoom does not appear here because
        // ACTION_POINTER_UP already reported it and reset the mode to NONE.
        currentMode = ActionMode.NONE;
        if (sticker == null) {
            return;
        }
        StickerListener listener = onStickerOperationListener;
        if (mode == ActionMode.DELETE) {
            stickers.remove(sticker);
            currentSticker = null;
            if (listener != null) {
                // The listener is told before release, while the sticker is still intact.
                listener.onStickerDeleted(sticker);
            }
            sticker.release();
        } else if (mode == ActionMode.FLIP_HORIZONTAL) {
            sticker.setFlipped(!sticker.isFlipped());
            // preScale flips about the sticker's own centre in its local coordinates, so it
            // mirrors in place under its current rotation and scale.
            sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        } else if (listener != null && mode == ActionMode.ZOOM_WITH_ICON) {
            listener.onStickerZoomed(sticker);
        } else if (listener != null && mode == ActionMode.DRAG) {
            // A drag that never passed the slop is reported as a click.
            if (moved) {
                listener.onStickerDragged(sticker);
            } else {
                listener.onStickerClicked(sticker);
            }
        }
        invalidate();
    }

    /**
     * Shifts the sticker back inside the view; along an axis where it is larger than the view,
     * only its centre is kept inside.
     */
    private void constrain(Sticker sticker) {
        RectF b = PolygonBounds.getPointsBounds(sticker.getMappedVertices());
        PointF c = sticker.getMappedCenterPoint();
        sticker.getMatrix().postTranslate(shift(b.left, b.right, c.x, getWidth()), shift(b.top, b.bottom, c.y, getHeight()));
    }

    private static float shift(float low, float high, float mid, int size) {
        // Example, view width 1000: bounds -50..300 shift by +50. A 1200 px wide sticker centred
        // at 1100 is wider than the view, so only its centre counts; it moves by -100, which puts
        // the centre on the right edge.
        if (high - low > size) {
            low = high = mid;
        }
        return low < 0 ? -low : high > size ? size - high : 0;
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float rotation(float x0, float y0, float x1, float y1) {
        // Angle of the line from the first point to the second, in degrees within [-180, 180].
        // Because y points down, the angle grows clockwise, which matches postRotate.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
