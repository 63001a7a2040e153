/*
 * Holds pending LoadTasks in a stack that queueLoad pushes to and the loader thread pops from;
 * cancel removes every task aimed at a given view, so only its newest request survives.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.widget.ImageView;

import java.util.Stack;

class TaskQueue
{
	final FilterImageLoader owner;

	Stack pending;

	TaskQueue(FilterImageLoader owner)
	{
		this.owner = owner;
		pending = new Stack();
	}

	// Removes all instances of this ImageView from the queue
	public void cancel(ImageView imageView)
	{
		int i = 0;
		try
		{
			while (i < pending.size())
			{
				if (((LoadTask) pending.get(i)).imageView == imageView)
					pending.remove(i);
				else
					++i;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
