package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import htas.musicplayer.myphoto.MitUtils.ShareHelper;

/*
**   Opens the clicked trending app.
* */

class PlaylistItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final TrendingAppActivity activity;

    PlaylistItemClickListener(TrendingAppActivity trendingappactivity)
    {
        activity = trendingappactivity;
    }

    /**
     * Position i indexes the static AdsManager.trendingItems, so the list on screen must hold the
     * same items in the same order.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        String s = AdsManager.trendingItems.get(i).getPackageName();
        ShareHelper.openApp(activity.activityContext, s);
    }
}
