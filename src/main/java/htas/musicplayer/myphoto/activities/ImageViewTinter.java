/*
 * Tints the drawable an ImageView currently shows using MULTIPLY, so white areas take the given
 * colour and black stays black; a null view is skipped.
 */
package htas.musicplayer.myphoto.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTinter {
    public static void tintImage(ImageView view, int color) {
        if (view != null) {
            Drawable drawable = view.getDrawable();
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
