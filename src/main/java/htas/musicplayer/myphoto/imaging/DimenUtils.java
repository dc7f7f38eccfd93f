/*
 * Turns dp sizes into pixels for the current display.
 */
package htas.musicplayer.myphoto.imaging;

import android.content.Context;

public class DimenUtils
{
    /**
     * Converts dp to whole pixels for the screen's density, rounding to the nearest pixel.
     */
    public static int dpToPx(int dp, Context context)
    {
        // Example: 65 dp at density 2.0 gives 130 px; 3 dp at density 1.5 gives 4.5, which
        // Math.round makes 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
