/*
 * Carries one queued request from queueLoad to the loader thread: the effect to apply, the target
 * view whose tag is checked before display, the path, and the placeholder to hide.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.view.View;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.Effect;

class LoadTask
{
	final FilterImageLoader owner;

	public LoadTask(FilterImageLoader owner, Effect tag, String path,
			ImageView imageView, View progressBar)
	{
		this.owner = owner;
		this.filterType = tag;
		this.imageView = imageView;
		this.key = path;
		this.placeholder = progressBar;
	}

	public Effect filterType;
	public ImageView imageView;
	public String key;
	public View placeholder;
}
