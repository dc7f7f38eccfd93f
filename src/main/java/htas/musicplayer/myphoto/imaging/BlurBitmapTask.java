/*
 * Background task that blurs the first bitmap passed to execute with its blurrer; any further
 * bitmaps are ignored.
 */
package htas.musicplayer.myphoto.imaging;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BlurBitmapTask extends BlurTask<Bitmap>
{
	
	public BlurBitmapTask(BitmapBlurrer blurrer, ImageView into)
	{
		super(blurrer, into);
	}	
	
	@Override
	protected Bitmap doInBackground(Bitmap... bitmaps)
	{
		return blurBitmaps(bitmaps);
	}
	
	protected Bitmap blurBitmaps(Bitmap... bitmaps)
	{
		return blurrer.blur(bitmaps[0]);
	}	
}
