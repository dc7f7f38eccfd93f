/*
 * Produces blurred copies of bitmaps with the RenderScript blur intrinsic, first resizing the
 * image so its larger side fits the configured scale. blur, blurResource, blurDrawable and scale
 * do their work on the calling thread. The methods ending in Into start an AsyncTask that runs
 * blur in the background and sets the result on an ImageView. Radius and scale are per-instance
 * settings, read at each call and defaulting to 25 and 800.
 */
package htas.musicplayer.myphoto.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.WorkerThread;
import android.support.annotation.UiThread;
import android.widget.ImageView;

public class BitmapBlurrer
{
	public static final int MIN_RADIUS = 0;
	public static final int MAX_RADIUS = 25;
	
	public static final int MIN_SCALE = 0;
	public static final int MAX_SCALE = 800;
	
	private Context context;
	private int radius;
	private float scale;
	
	private BitmapBlurrer(Context context)
	{
		this.context = context;		
		// New instances start at the strongest blur radius and the largest target size.
		setRadius(MAX_RADIUS);
		setScale(MAX_SCALE);		
	}
	
	public static BitmapBlurrer create(Context context)
	{		
		return new BitmapBlurrer(context);
	}
		
	@WorkerThread
	public Bitmap blurResource(int resId)
	{		
		return blur(BitmapFactory.decodeResource(context.getResources(), resId));
	}
		
	@WorkerThread
	public Bitmap blurDrawable(Drawable drawable)
	{		
		// The drawable must be a BitmapDrawable, or the cast fails.
		return blur(((BitmapDrawable)drawable).getBitmap());
	}
	
	@WorkerThread
	public Bitmap blur(Bitmap bitmap)
	{			
		RenderScript rs = RenderScript.create(context);
		
		// Downscale first so the blur stays cheap
		if (getScale() > 0)
			bitmap = scale(bitmap);
		
		// With scale 0 the resize is skipped and the blur runs at the source resolution. The
		// output always matches the size of the bitmap actually blurred.
		Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);		
		
		Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_GRAPHICS_TEXTURE);
		Allocation output = Allocation.createFromBitmap(rs, outBitmap);
					
		ScriptIntrinsicBlur blurEngine = ScriptIntrinsicBlur.create(rs, input.getElement());
		blurEngine.setRadius(getRadius());
		blurEngine.setInput(input);
		
		blurEngine.forEach(output);
		
		output.copyTo(outBitmap);
		// Destroying the context releases its native resources, and outBitmap already holds the
		// copied pixels by this point.
		rs.destroy();
	
		return outBitmap;
	}
	
	@UiThread
	public void blurDrawableInto(Drawable image, ImageView into)
	{
		Bitmap bitmap = ((BitmapDrawable)image).getBitmap();
		// Returns at once; the ImageView receives the blurred image only when the background task
		// finishes.
		new BlurBitmapTask(this, into).execute(bitmap);
	}
	
	@UiThread
	public void blurBitmapInto(Bitmap image, ImageView into) 
	{
		new BlurBitmapTask(this, into).execute(image);
	}
	
	@UiThread
	public void blurResourceInto(int resId, ImageView into)
	{
		new BlurResourceTask(this, into).execute(resId);
	}
	
	@WorkerThread
	public Bitmap scaleResource(int resId)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);		
		return scale(bitmap);
	}
	
	@WorkerThread
	public Bitmap scale(Bitmap bitmap)
	{
		// Fit the bitmap inside a square of side getScale(), keeping its aspect ratio
		float scaleRatio = Math.min(
			getScale() / bitmap.getWidth(), 
            getScale() / bitmap.getHeight());
		
		// Smaller images are enlarged too. At scale 800, 1600x1200 gives ratio 0.5 and 800x600,
		// and 400x300 gives ratio 2.0 and also 800x600. The last argument turns on filtering.
		Bitmap out = Bitmap.createScaledBitmap(
				bitmap,				
				Math.round(bitmap.getWidth() * scaleRatio), 
				Math.round(bitmap.getHeight() * scaleRatio),
				true);			

		return out;
	}
	
	public int getRadius()
	{
		return radius;
	}
	
	public BitmapBlurrer setRadius(@IntRange(from = MIN_RADIUS, to = MAX_RADIUS) int radius)
	{
		this.radius = radius;
		return this;
	}
	
	public float getScale()
	{
		return scale;
	}
	
	public BitmapBlurrer setScale(@FloatRange(from = MIN_SCALE, to = MAX_SCALE) float scale)
	{
		this.scale = scale;
		return this;
	}
}
