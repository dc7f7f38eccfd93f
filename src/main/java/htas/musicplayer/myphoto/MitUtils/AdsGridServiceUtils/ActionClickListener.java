/*
 * Forwards each click to ShareHelper.shareApp with the activityContext of the TrendingAppActivity
 * passed in at construction. The listener keeps no state of its own.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.view.View;

import htas.musicplayer.myphoto.MitUtils.ShareHelper;

class ActionClickListener
    implements android.view.View.OnClickListener
{
    final TrendingAppActivity activity;

    ActionClickListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        ShareHelper.shareApp(activity.activityContext);
    }
}
