/*
 * Turns a two-finger gesture into a view transform. The begin step records the focus point and the
 * finger vector, and each update builds a TransformInfo relative to them and passes it to
 * MultiTouchListener.applyTransform.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;

class ScaleRotateListener extends ScaleGestureBase {
	final MultiTouchListener owner;

	private Vector2D	startVector	= new Vector2D();
	private float		startX, startY;

	ScaleRotateListener(MultiTouchListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean onGestureBegin(View view, GestureDetails details) {
		startX = details.getX();
		startY = details.getY();
		startVector.set(details.getVector());
		return true;
	}

	@Override
	public boolean onGestureUpdate(View view, GestureDetails details) {
		TransformInfo info = new TransformInfo(owner);
		info.deltaScale = owner.enableScale ? details.getScale() : 1.0F;
		info.deltaAngle = owner.enableRotate ? Vector2D.angleBetween(
				startVector, details.getVector()) : 0.0F;
		// Translation is the focus point's offset from its start: a start of (100,200) and a
		// current point of (130,190) give 30 and -10. Disabled flags give scale 1, angle 0 and no
		// movement.
		info.deltaX = owner.enableTranslate ? details.getX() - startX : 0.0F;
		info.deltaY = owner.enableTranslate ? details.getY() - startY : 0.0F;
		info.pivotX = startX;
		info.pivotY = startY;
		info.minimumScale = owner.minimumScale;
		info.maximumScale = owner.maximumScale;
		MultiTouchListener.applyTransform(view, info);
		return false;
	}
}
