/*
 * Animates a pencil hand that uncovers the sketched texture. Each frame, the white cover in
 * sketchBitmap is copied into an off-screen buffer and a circle under the pencil is cleared from
 * it. The result is drawn over the texture and written back into sketchBitmap, so cleared spots
 * stay open. onDraw invalidates itself to keep redrawing. updatePencilPosition first wanders at
 * random, then sweeps rows down the image, and once past the bottom it hands control back to the
 * activity's image view.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class PencilSketchView extends View {
    int frameCount = 0;
    PointF position = new PointF();
    PointF previousPosition = new PointF();
    PointF targetPosition = new PointF();
    int pointerCount = 0;
    int touchX = 0, touchY = 0;
    Bitmap buffer;
    Canvas canvas;
    private Paint paint;
    long lastMoveTime;
    Context context;
    final Picsckther activity;

    @SuppressLint("NewApi")
    public PencilSketchView(Picsckther activity, Context context) {
        super(context);
        this.activity = activity;
        this.context = context;
        setFocusable(true);
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a transparent colour leaves zero alpha wherever it draws, so the circle
        // erases the buffer rather than painting on it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setAntiAlias(true);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        buffer = Bitmap.createBitmap(Picsckther.sketchBitmap.getWidth(),Picsckther.sketchBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        canvas = new Canvas(buffer);

        // The cover starts fully white, so the texture shows only where the pencil has passed.
        Picsckther.sketchBitmap.eraseColor(Color.WHITE);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(AppState.textureBitmap, 0, 0, null);
        this.canvas.drawBitmap(Picsckther.sketchBitmap, 0, 0, null);
        // The radius is one twentieth of the texture height, for example 40 px for an 800 px tall
        // texture, which is also the row step of the sweep.
        this.canvas.drawCircle(position.x, position.y, (float) (AppState.textureBitmap.getHeight() / 20), paint);
        updatePencilPosition();
        // Requesting another frame from inside onDraw keeps the animation running with no timer.
        invalidate();
        canvas.drawBitmap(buffer, 0, 0, null);
        // Writing texture plus buffer back into sketchBitmap makes the cleared areas part of the
        // next frame's cover, so the uncovered region only grows.
        activity.sketchCanvas = new Canvas(Picsckther.sketchBitmap);
        activity.sketchCanvas.drawBitmap(AppState.textureBitmap, 0, 0, null);
        activity.sketchCanvas.drawBitmap(buffer, 0, 0, null);

        Bitmap handIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pencil_hand);
        canvas.drawBitmap(handIcon, position.x, position.y, null);

        activity.frameDelay = 20;
    }

    public void updatePencilPosition() {
        if (this.frameCount < 400) {
            long now = SystemClock.uptimeMillis();
            // A new random target is picked every 200 ms, and the old target becomes the start
            // point.
            if (((double) (now - this.lastMoveTime)) > 200.0d) {
                this.previousPosition.set(this.targetPosition);
                this.targetPosition.x = (float) (Math.random() * ((double) Picsckther.sketchBitmap.getWidth()));
                this.targetPosition.y = (float) (Math.random() * ((double) Picsckther.sketchBitmap.getHeight()));
                this.lastMoveTime = now;
            }
            // smoothstep interpolation between the previous and the target point
            float pos = ((float) (now - this.lastMoveTime)) / 200.0f;
            float posSquared = pos * pos;
            // With t=0.5 this gives 0.25·(3−1)=0.5, and t=0.25 gives 0.0625·2.5≈0.156, so the
            // motion eases in and out of each target.
            pos = ((3.0f - (pos * 2.0f)) * posSquared);
            this.position.x = this.previousPosition.x + ((this.targetPosition.x - this.previousPosition.x) * pos);
            this.position.y = this.previousPosition.y + ((this.targetPosition.y - this.previousPosition.y) * pos);
            this.frameCount++;
            return;
        }
        // The activity can set restartSweep to start the row sweep again from the top.
        if (activity.restartSweep) {
            this.position.y=0f;
            activity.restartSweep = false;
        }

        // Each touch of the left or right edge flips direction and moves down one row. With both
        // bitmaps 800 px tall, y steps by 40, so 21 edge hits take it from 0 past 800.
        if (this.position.y <= ((float) Picsckther.sketchBitmap.getHeight())) {
            if (this.position.x <= 0.0f) {
                activity.movingRight = true;
                activity.movingLeft = false;
                this.position.y += (float) Math.max(1, AppState.textureBitmap.getHeight() / 20);
            } else if (this.position.x >= ((float) Picsckther.sketchBitmap.getWidth())) {
                activity.movingRight = false;
                activity.movingLeft = true;
                this.position.y += (float) Math.max(1, AppState.textureBitmap.getHeight() / 20);
            }

            if (activity.movingRight) {
                this.position.x += (float) Math.max(1, Picsckther.sketchBitmap.getWidth() / 20);
                return;
            } else if (activity.movingLeft) {
                this.position.x -= (float) Math.max(1, AppState.textureBitmap.getWidth() / 20);
                return;
            } else {
                return;
            }
        }
        // Once below the bottom edge the sketch is finished: filters are enabled and the static
        // image view replaces this view.
        activity.imageReady = true;
        activity.sketchLayout.setVisibility(View.INVISIBLE);
        activity.imageView.setVisibility(View.VISIBLE);
        activity.imageView.setImageBitmap(AppState.textureBitmap);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onMeasure ( int widthSpec, int heightSpec )
    {
        // The view always takes the texture's pixel size and ignores the parent's constraints.
        setMeasuredDimension(AppState.textureBitmap.getWidth(), AppState.textureBitmap.getHeight());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent ( MotionEvent event )
    {
        switch ( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
            {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                invalidate();
                break;
            }
        }

        return true;
    }

}
