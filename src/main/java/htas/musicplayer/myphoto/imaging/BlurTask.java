/*
 * Base AsyncTask for blur jobs. Subclasses compute the bitmap in the background, and onPostExecute
 * shows it in the target ImageView on the UI thread.
 */
package htas.musicplayer.myphoto.imaging;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

abstract class BlurTask<T> extends AsyncTask<T, Integer, Bitmap>
{
	/**
	 * Weak, so a pending task does not keep the view alive; if the view was collected, the result
	 * is dropped.
	 */
	private final WeakReference<ImageView> imageRef;

	
	final BitmapBlurrer blurrer;	
	
	public BlurTask(BitmapBlurrer blurrer, ImageView view)
	{	
		this.blurrer = blurrer;
		imageRef = new WeakReference<ImageView>(view);
	}
		
	@Override
	protected void onPostExecute(Bitmap bitmap)
	{		
		showBitmap(bitmap);
	}
	
	protected void showBitmap(Bitmap bm)
	{
		if (imageRef == null || bm == null)
			return;
			
		final ImageView into = imageRef.get();
			
		if (into != null) 
			into.setImageBitmap(bm);
	}	
}
