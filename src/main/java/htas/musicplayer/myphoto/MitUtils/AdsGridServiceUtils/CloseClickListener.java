/*
 * Ends the given TrendingAppActivity by calling its finish method on each click. The activity
 * reference is fixed when the listener is constructed and never replaced.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.view.View;

/**
 * Listener used to listen to close button click
 */
class CloseClickListener
    implements android.view.View.OnClickListener
{
    final TrendingAppActivity activity;

    CloseClickListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
