/*
 * The clicked position is used as an index into the static AdsManager.trendingItems. The entry's
 * package name goes to ShareHelper.openApp together with the activity's context. That list must
 * still line up with the adapter's rows at click time.
 */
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

    PlaylistItemClickListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A position past the end of trendingItems throws here, because get is not bounds-checked.
        String packageName = AdsManager.trendingItems.get(position).getPackageName();
        ShareHelper.openApp(activity.activityContext, packageName);
    }
}
