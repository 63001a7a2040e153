/*
 * Produces filtered thumbnails of one source bitmap, one per Effect, without blocking the UI
 * thread. display serves a cached result, scaled to 100x100, while its weak reference still holds
 * a bitmap. Otherwise queueLoad pushes a LoadTask onto the shared stack and wakes the loader
 * thread, starting it on first use. That thread pops the newest task, runs applyFilter and stores
 * the result in cache. It posts a DisplayRunnable only if the view's tag still equals the task's
 * effect. stopLoading interrupts the thread to end that loop.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;

public class FilterImageLoader
{
	/**
	 * The image every effect is applied to; when it is null, applyFilter returns null for all
	 * tags.
	 */
	Bitmap sourceBitmap;
	int reqWidth;
	int reqHeight;

	/**
	 * Effect to WeakReference of its filtered bitmap, filled by the loader thread and read in
	 * display, so an entry whose bitmap the collector cleared is treated as a miss and filtered
	 * again.
	 */
	HashMap cache = new HashMap();

	private File cacheDir;

	/**
	 * Resource id DisplayRunnable shows when a filter result is null; 0 means none, leaving the
	 * view's previous image in place.
	 */
	final int placeholderResId;

	int loadCounter = 1;

	/**
	 * Shared with the loader thread; its pending stack is both the lock and the wait/notify
	 * monitor, so every push and pop must hold it.
	 */
	TaskQueue taskQueue = new TaskQueue(this);

	/**
	 * queueLoad starts this only while its state is NEW, so call stopLoading only once no more
	 * loads are needed.
	 */
	LoaderThread loaderThread = new LoaderThread(this);

	private static final String TAG = FilterImageLoader.class.getSimpleName();

	public FilterImageLoader(Context context, int placeholderResId, int width,
			int height, Bitmap bitmap)
	{
		this.sourceBitmap = bitmap;
		this.reqWidth = width;
		this.reqHeight = height;
		// One below normal priority so filtering competes less with the UI thread.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		final String sdState = android.os.Environment.getExternalStorageState();
		// The cache directory goes under external storage when it is mounted, otherwise the app's
		// internal cache; mkdirs also creates missing parent folders.
		if (sdState.equals(android.os.Environment.MEDIA_MOUNTED))
		{
			cacheDir = new File(
					android.os.Environment.getExternalStorageDirectory(),
					"/Collagebrands/filters/cache");
		}
		else
		{
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists())
			cacheDir.mkdirs();

		this.placeholderResId = placeholderResId;
	}

	/**
	 * tag selects both the cache entry and the filter, and the view's own tag must already be set
	 * to the same Effect, because the loader thread casts getTag() to Effect and compares it
	 * before displaying.
	 */
	public void display(Effect tag, String path, Context context,
			ImageView imageView, View placeholder)
	{
		WeakReference ref = (WeakReference) cache.get(tag);

		// extractThumbnail yields null for a null source, so an absent entry and a cleared
		// reference both take the load branch; a hit is scaled and center-cropped to 100x100 anew
		// on every call.
		final Bitmap bitmap = ThumbnailUtils.extractThumbnail(
				ref != null ? (Bitmap) ref.get() : null, 100, 100);
		if (bitmap == null)
		{
			if (placeholder != null)
			{
				// An existing entry whose bitmap was collected keeps the placeholder hidden during
				// re-filtering; only a first request for the effect shows it.
				if (ref != null && cache.containsKey(tag))
					placeholder.setVisibility(View.GONE);
				else
					placeholder.setVisibility(View.VISIBLE);
			}
			queueLoad(tag, path, context, imageView, placeholder);
		}
		else
		{
			if (placeholder != null)
			{
				placeholder.setVisibility(View.GONE);
			}
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Ends the loader thread; call it when the strip goes away.
	 */
	public void stopLoading()
	{
		// If the thread is waiting for work, wait throws and the loop breaks at once; if it is
		// filtering, the interrupt flag is checked after the current task, so one more result may
		// still be posted.
		loaderThread.interrupt();
	}

	private void queueLoad(Effect tag, String path, Context context,
			ImageView imageView, View placeholder)
	{
		// Drop any pending requests for this view before queueing a new one
		taskQueue.cancel(imageView);

		LoadTask task = new LoadTask(this, tag, path, imageView, placeholder);
		// Push and notifyAll happen under the lock the loader waits on, so the wakeup cannot be
		// missed; because this is a stack, the most recent request is filtered first.
		synchronized (taskQueue.pending)
		{
			taskQueue.pending.push(task);
			taskQueue.pending.notifyAll();
		}

		// Start loader thread
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	/**
	 * Returns null when there is no source, the tag matches no branch, or a filter throws an
	 * Exception; Errors such as OutOfMemoryError are not caught here and reach the loader thread's
	 * handler.
	 */
	public Bitmap applyFilter(Effect tag, String path)
	{
		Bitmap bitmap = null;
		if (sourceBitmap != null)
		{
			try
			{
				
				 // Original returns the source object itself, not a copy, so it shares pixels with
				 // every later filter call.
				 if (tag == Effect.Original)
				{
					bitmap = sourceBitmap;
				}
				else if (tag == Effect.Sepia)
				{

					bitmap = FilterEffects.sepia(sourceBitmap);

				}
				else if (tag == Effect.Saturate)
				{
					bitmap = FilterEffects.saturate(sourceBitmap, -70);
				}
				else if (tag == Effect.Contrast)
				{
					bitmap = FilterEffects.contrast(sourceBitmap, 70);
				}
				else if (tag == Effect.Sharpen)
				{					
					bitmap = FilterEffects.sharpen(sourceBitmap);
				}
				else if (tag == Effect.Blur)
				{
					bitmap = FilterEffects.blur(sourceBitmap, 5);
				}
				else if (tag == Effect.Gama)
				{

					bitmap = FilterEffects.gamma(sourceBitmap, 15);
				}
				else if (tag == Effect.Posterize)
				{

					bitmap = FilterEffects.posterize(sourceBitmap, 8);
				}
				else if (tag == Effect.Invert)
				{

					bitmap = FilterEffects.invert(sourceBitmap);
				}
				else if (tag == Effect.Alpha)
				{

					bitmap = FilterEffects.alpha(sourceBitmap, 10);
				}
				else if (tag == Effect.Brighten)
				{

					bitmap = FilterEffects.brighten(sourceBitmap, 30);
				}
				else if (tag == Effect.BoostRed)
				{

					bitmap = FilterEffects.boostRed(sourceBitmap);
				}
				else if (tag == Effect.Adjust)
				{

					bitmap = FilterEffects.adjust(sourceBitmap);
				}
				else if (tag == Effect.Slumber)
				{

					// Slumber, Perpeta and Greenish share shiftColors and differ only in the three
					// offsets passed.
					bitmap = FilterEffects.shiftColors(sourceBitmap, 0, 0, -30);
				}
				else if (tag == Effect.Perpeta)
				{

					bitmap = FilterEffects.shiftColors(sourceBitmap, 28, 22, -16);
				}
				else if (tag == Effect.Greenish)
				{

					bitmap = FilterEffects.shiftColors(sourceBitmap, -14, 24, -15);
				}
				else if (tag == Effect.Expose)
				{

					bitmap = FilterEffects.expose(sourceBitmap, 10);
				}
				else if (tag == Effect.Lomo)
				{

					bitmap = FilterEffects.lomo(sourceBitmap);
				}
				else if (tag == Effect.EarlyBird)
				{

					bitmap = FilterEffects.earlyBird(sourceBitmap);
				}
				else if (tag == Effect.EarlyBird2)
				{

					bitmap = FilterEffects.earlyBird2(sourceBitmap);
				}
				else if (tag == Effect.Anna1)
				{

					bitmap = FilterEffects.anna1(sourceBitmap);
				}
				else if (tag == Effect.Anna2)
				{
					bitmap = FilterEffects.anna2(sourceBitmap);
				}
				else if (tag == Effect.Sepia2)
				{
					bitmap = FilterEffects.sepia2(sourceBitmap);
				}
				else if (tag == Effect.Bluegreen)
				{
					bitmap = FilterEffects.blueGreen(sourceBitmap);
				}
				else if (tag == Effect.Pop1)
				{
					bitmap = FilterEffects.pop1(sourceBitmap);
				}
				else if (tag == Effect.Pop2)
				{
					bitmap = FilterEffects.pop2(sourceBitmap);
				}
				else if (tag == Effect.RedScale)
				{
					bitmap = FilterEffects.redScale(sourceBitmap);
				}
				else if (tag == Effect.Gray)
				{
					bitmap = FilterEffects.gray(sourceBitmap);
				}
				else if (tag == Effect.Toster)
				{
					bitmap = FilterEffects.toster(sourceBitmap);
				}

				else if (tag == Effect.DXeffect1)
				{
					// DX effects 1 through 39 each map to the same-numbered FilterEffects method
					// with no extra arguments.
					bitmap = FilterEffects.dxEffect1(sourceBitmap);
				}
				else if (tag == Effect.DXeffect2)
				{
					bitmap = FilterEffects.dxEffect2(sourceBitmap);
				}
				else if (tag == Effect.DXeffect3)
				{
					bitmap = FilterEffects.dxEffect3(sourceBitmap);
				}
				else if (tag == Effect.DXeffect4)
				{
					bitmap = FilterEffects.dxEffect4(sourceBitmap);
				}
				else if (tag == Effect.DXeffect5)
				{
					bitmap = FilterEffects.dxEffect5(sourceBitmap);
				}
				else if (tag == Effect.DXeffect6)
				{
					bitmap = FilterEffects.dxEffect6(sourceBitmap);
				}
				else if (tag == Effect.DXeffect7)
				{
					bitmap = FilterEffects.dxEffect7(sourceBitmap);
				}
				else if (tag == Effect.DXeffect8)
				{
					bitmap = FilterEffects.dxEffect8(sourceBitmap);
				}
				else if (tag == Effect.DXeffect9)
				{
					bitmap = FilterEffects.dxEffect9(sourceBitmap);
				}
				else if (tag == Effect.DXeffect10)
				{
					bitmap = FilterEffects.dxEffect10(sourceBitmap);
				}
				else if (tag == Effect.DXeffect11)
				{
					bitmap = FilterEffects.dxEffect11(sourceBitmap);
				}
				else if (tag == Effect.DXeffect12)
				{
					bitmap = FilterEffects.dxEffect12(sourceBitmap);
				}
				else if (tag == Effect.DXeffect13)
				{
					bitmap = FilterEffects.dxEffect13(sourceBitmap);
				}
				else if (tag == Effect.DXeffect14)
				{
					bitmap = FilterEffects.dxEffect14(sourceBitmap);
				}
				else if (tag == Effect.DXeffect15)
				{
					bitmap = FilterEffects.dxEffect15(sourceBitmap);
				}
				else if (tag == Effect.DXeffect16)
				{
					bitmap = FilterEffects.dxEffect16(sourceBitmap);
				}
				else if (tag == Effect.DXeffect17)
				{
					bitmap = FilterEffects.dxEffect17(sourceBitmap);
				}
				else if (tag == Effect.DXeffect18)
				{
					bitmap = FilterEffects.dxEffect18(sourceBitmap);
				}
				else if (tag == Effect.DXeffect19)
				{
					bitmap = FilterEffects.dxEffect19(sourceBitmap);
				}
				else if (tag == Effect.DXeffect20)
				{
					bitmap = FilterEffects.dxEffect20(sourceBitmap);
				}
				else if (tag == Effect.DXeffect21)
				{
					bitmap = FilterEffects.dxEffect21(sourceBitmap);
				}
				else if (tag == Effect.DXeffect22)
				{
					bitmap = FilterEffects.dxEffect22(sourceBitmap);
				}
				else if (tag == Effect.DXeffect23)
				{
					bitmap = FilterEffects.dxEffect23(sourceBitmap);
				}
				else if (tag == Effect.DXeffect24)
				{
					bitmap = FilterEffects.dxEffect24(sourceBitmap);
				}
				else if (tag == Effect.DXeffect25)
				{
					bitmap = FilterEffects.dxEffect25(sourceBitmap);
				}
				else if (tag == Effect.DXeffect26)
				{
					bitmap = FilterEffects.dxEffect26(sourceBitmap);
				}
				else if (tag == Effect.DXeffect27)
				{
					bitmap = FilterEffects.dxEffect27(sourceBitmap);
				}
				else if (tag == Effect.DXeffect28)
				{
					bitmap = FilterEffects.dxEffect28(sourceBitmap);
				}
				else if (tag == Effect.DXeffect29)
				{
					bitmap = FilterEffects.dxEffect29(sourceBitmap);
				}
				else if (tag == Effect.DXeffect30)
				{
					bitmap = FilterEffects.dxEffect30(sourceBitmap);
				}
				else if (tag == Effect.DXeffect31)
				{
					bitmap = FilterEffects.dxEffect31(sourceBitmap);
				}
				else if (tag == Effect.DXeffect32)
				{
					bitmap = FilterEffects.dxEffect32(sourceBitmap);
				}
				else if (tag == Effect.DXeffect33)
				{
					bitmap = FilterEffects.dxEffect33(sourceBitmap);
				}
				else if (tag == Effect.DXeffect34)
				{
					bitmap = FilterEffects.dxEffect34(sourceBitmap);
				}
				else if (tag == Effect.DXeffect35)
				{
					bitmap = FilterEffects.dxEffect35(sourceBitmap);
				}
				else if (tag == Effect.DXeffect36)
				{
					bitmap = FilterEffects.dxEffect36(sourceBitmap);
				}

				else if (tag == Effect.DXeffect37)
				{
					bitmap = FilterEffects.dxEffect37(sourceBitmap);
				}
				else if (tag == Effect.DXeffect38)
				{
					bitmap = FilterEffects.dxEffect38(sourceBitmap);
				}
				else if (tag == Effect.DXeffect39)
				{
					bitmap = FilterEffects.dxEffect39(sourceBitmap);
				}

			}
			catch (Exception e)
			{
				// The failure is only printed; the null result is still cached, and
				// DisplayRunnable then shows the fallback resource.
				e.printStackTrace();
			}

		}
		return bitmap;
	}

}
