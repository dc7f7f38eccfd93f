/*
 * Background task that decodes the first resource id passed to execute and blurs it with the
 * blurrer; extra ids are ignored.
 */
package htas.musicplayer.myphoto.imaging;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BlurResourceTask extends BlurTask<Integer>
{

	
	public BlurResourceTask(BitmapBlurrer blurrer, ImageView into)
	{
		super(blurrer, into);
	}	
	
	@Override
	protected Bitmap doInBackground(Integer... resourceIds)
	{
		return decodeAndBlur(resourceIds);
	}
		
	protected Bitmap decodeAndBlur(Integer... resourceIds)
	{
		return blurrer.blurResource(resourceIds[0]);
	}
}
