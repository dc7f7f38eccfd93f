package htas.musicplayer.myphoto.fragments.FolderContentFragment;

import android.view.View;

import com.facebook.ads.b_2;
import com.facebook.ads.i;
import com.facebook.ads.j;

/**
 * Facebook banner callbacks; only the two-argument a reacts, by revealing the AdMob banner, and
 * every other callback is ignored.
 */
class FolderFacebookAdListener implements j {
    final FolderContentFragment fragment;

    @Override
    public void a(b_2 ad) {

    }

    @Override
    public void a(b_2 ad, i error) {
        // Show the AdMob banner when the Facebook banner fails
        fragment.adView.setVisibility(View.VISIBLE);

    }

    @Override
    public void b(b_2 ad) {
    }


    @Override
    public void e(b_2 ad) {


    }

    FolderFacebookAdListener(FolderContentFragment folderContentFragment)
    {
        this.fragment=folderContentFragment;
    }




}
