/*
 * Runs on the UI thread to finish one load: it hides the placeholder, then shows the filtered
 * bitmap or, when that is null, the loader's fallback resource if one is set.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class DisplayRunnable implements Runnable
{
	final FilterImageLoader owner;

	public DisplayRunnable(FilterImageLoader owner, Bitmap bmp,
			ImageView imageView, View placeholder)
	{
		this.owner = owner;
		bitmap = bmp;
		this.imageView = imageView;
		this.placeholder = placeholder;
	}

	Bitmap bitmap;
	ImageView imageView;
	View placeholder;

	public void run()
	{
		try
		{
			if (placeholder != null)
				placeholder.setVisibility(View.GONE);

			if (bitmap != null)
				imageView.setImageBitmap(bitmap);
			else if (owner.placeholderResId != 0)
				imageView.setImageResource(owner.placeholderResId);
		}
		catch (OutOfMemoryError e)
		{
			// On out-of-memory the bitmap is recycled and dropped so its pixels can be reclaimed
			// before a collection is requested.
			if (bitmap != null)
			{
				bitmap.recycle();
				bitmap = null;
			}
			System.gc();
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
