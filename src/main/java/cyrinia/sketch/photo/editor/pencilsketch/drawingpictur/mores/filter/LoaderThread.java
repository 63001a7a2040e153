package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;

/**
 * Single worker that handles one task at a time, newest first. It stops only when interrupted,
 * either while waiting or at the check after a task.
 */
class LoaderThread extends Thread
{
	final FilterImageLoader owner;

	LoaderThread(FilterImageLoader owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		while (true)
		{
			try
			{
				// thread waits until there are images in the
				// queue to be retrieved
				synchronized (owner.taskQueue.pending)
				{
					if (owner.taskQueue.pending.size() == 0)
					{
						owner.taskQueue.pending.wait();
					}
				}

				// When we have some work
				if (owner.taskQueue.pending.size() != 0)
				{
					LoadTask task;
					// pop the top task from the queue
					synchronized (owner.taskQueue.pending)
					{
						task = (LoadTask) owner.taskQueue.pending.pop();
					}

					// Null results are cached too. Later display calls then hide the placeholder
					// and queue the effect again.
					Bitmap bitmap = owner.applyFilter(task.filterType, task.key);
					owner.cache.put(task.filterType, new WeakReference<Bitmap>(
							bitmap));

					// Posts only if the view still shows this effect, so a reused view drops stale
					// results. The view's tag must be a non-null Effect and its context an
					// Activity.
					if (((Effect) task.imageView.getTag())
							.equals(task.filterType))
					{
						((Activity) task.imageView.getContext())
								.runOnUiThread(new DisplayRunnable(owner,
										bitmap, task.imageView, task.placeholder));
					}
				}

				// exit the run method to the thread and stop retrieving images
				// when we are interrupted
				if (Thread.interrupted())
					break;
			}
			catch (OutOfMemoryError e)
			{
				e.printStackTrace();
				System.gc();
			}
			catch (InterruptedException e)
			{
				break;
			}
		}
	}
}
