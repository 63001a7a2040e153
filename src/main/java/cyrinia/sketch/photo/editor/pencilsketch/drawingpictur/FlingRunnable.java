/*
 * Drives a fling of an ImgTouchvi's image as a runnable that does one step per frame. The
 * constructor puts the view in FLING state, reads the current translation from the view's matrix,
 * and starts a scroller bounded so the image edges cannot pass the view edges. Each run takes the
 * scroller's new position, applies the change since the previous position to the matrix, and
 * reposts itself until the scroller finishes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final ImgTouchvi view;
    CompatScroller scroller;
    int lastY;
    int lastX;

    FlingRunnable(ImgTouchvi imgTouchvi, int velocityX, int velocityY) {
        this.view = imgTouchvi;
        imgTouchvi.setState(TouchState.FLING);
        this.scroller = new CompatScroller(imgTouchvi, imgTouchvi.context);
        imgTouchvi.matrix.getValues(imgTouchvi.matrixValues);
        int startX = (int) imgTouchvi.matrixValues[Matrix.MTRANS_X];
        int startY = (int) imgTouchvi.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // An image smaller than the view cannot be flung along that axis.
        if (imgTouchvi.getImageWidth() > imgTouchvi.viewWidth) {
            // Example: an image 1500 wide in a view 1000 wide gives an X range of -500..0, so the
            // image's left edge never moves right of the view's left edge.
            minX = imgTouchvi.viewWidth - (int) imgTouchvi.getImageWidth();
            maxX = 0;
        } else {
            maxX = startX;
            minX = startX;
        }
        if (imgTouchvi.getImageHeight() > imgTouchvi.viewHeight) {
            minY = imgTouchvi.viewHeight - (int) imgTouchvi.getImageHeight();
            maxY = 0;
        } else {
            maxY = startY;
            minY = startY;
        }
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        this.lastX = startX;
        this.lastY = startY;
    }

    public void cancel() {
        if (this.scroller != null) {
            this.view.setState(TouchState.NONE);
            this.scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (this.view.matrixChangeListener != null) {
            this.view.matrixChangeListener.onMatrixChanged();
        }
        if (this.scroller.isFinished()) {
            this.scroller = null;
        } else if (this.scroller.computeScrollOffset()) {
            int newX = this.scroller.getCurrX();
            int newY = this.scroller.getCurrY();
            // Scroller positions are absolute while postTranslate is relative, so only the change
            // since lastX and lastY is applied.
            int transX = newX - this.lastX;
            int transY = newY - this.lastY;
            this.lastX = newX;
            this.lastY = newY;
            this.view.matrix.postTranslate((float) transX, (float) transY);
            this.view.fixTranslation();
            this.view.setImageMatrix(this.view.matrix);
            this.view.postOnAnimationCompat(this);
        }
    }
}
