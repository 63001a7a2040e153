/*
 * Base for on-canvas stickers. It holds the transform matrix that subclasses draw through, and
 * derives corner points, center, rotation angle and hit tests from that matrix plus the subclass's
 * width and height. Sticker.contains relies on getMappedVertices, getRotationAngle and
 * PolygonBounds together.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    protected boolean flipped;
    protected Matrix matrix;
    /**
     * A scratch buffer reused by getMatrixValue so reading a matrix entry does not allocate.
     */
    private float[] matrixValues = new float[9];

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public float[] getVertices() {
        // Corners are ordered top-left, top-right, bottom-left, bottom-right; when flipped, the
        // left and right x values swap, so the first corner sits at x equals width.
        return !flipped ? new float[]{0.0F, 0.0F, (float)this.getWidth(), 0.0F, 0.0F, (float)this.getHeight(), (float)this.getWidth(), (float)this.getHeight()} : new float[]{(float)this.getWidth(), 0.0F, 0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), 0.0F, (float)this.getHeight()};
    }

    public float[] getMappedVertices() {
        float[] dst = new float[8];
        // Maps all four corners through the current matrix, giving screen-space positions as eight
        // floats.
        this.matrix.mapPoints(dst, this.getVertices());
        return dst;
    }

    public float[] mapPoints(float[] src) {
        float[] dst = new float[src.length];
        this.matrix.mapPoints(dst, src);
        return dst;
    }

    public PointF getCenterPoint() {
        // Integer division happens before the cast, so a width of 101 gives a center x of 50, not
        // 50.5.
        return new PointF((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
    }

    public PointF getMappedCenterPoint() {
        PointF p = this.getCenterPoint();
        float[] dst = this.mapPoints(new float[]{p.x, p.y});
        return new PointF(dst[0], dst[1]);
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public float getRotationAngle() {
        return this.calculateRotation(this.matrix);
    }

    private float calculateRotation(Matrix m) {
        // Index 0 is the scale-x entry and index 1 the skew-x entry; for a rotation by θ these are
        // cos θ and −sin θ, so a 90° rotation gives atan2(−1, 0) = −π/2, which negates to 90
        // degrees.
        double radians = Math.atan2((double)this.getMatrixValue(m, 1), (double)this.getMatrixValue(m, 0));
        return (float)(-(radians * (180.0D / Math.PI)));
    }

    private float getMatrixValue(Matrix m, int valIndex) {
        m.getValues(this.matrixValues);
        return this.matrixValues[valIndex];
    }

    public boolean contains(float x, float y) {
        // Hit testing un-rotates the mapped corners and the touch point by the sticker's angle,
        // which makes the corners an axis-aligned box that PolygonBounds can measure.
        Matrix invertMatrix = new Matrix();
        invertMatrix.setRotate(-this.getRotationAngle());
        float[] trueVertices = new float[8];
        float[] mappedXY = new float[2];
        invertMatrix.mapPoints(trueVertices, this.getMappedVertices());
        invertMatrix.mapPoints(mappedXY, new float[]{x, y});
        // The touch point is tested in the same un-rotated frame as the corners, so rotated
        // stickers are hit on their true outline rather than a screen-aligned box.
        return PolygonBounds.getPointsBounds(trueVertices).contains(mappedXY[0], mappedXY[1]);
    }

    /**
     * This does nothing here; subclasses override it to drop their drawable.
     */
    public void release() {
    }
}
