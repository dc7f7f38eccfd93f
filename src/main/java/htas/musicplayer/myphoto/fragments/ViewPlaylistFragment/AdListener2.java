package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Of these callbacks, only the two-argument one acts: it shows the ad container.
 */
class AdListener2 implements AdListener
{
    final ViewPlaylistFragment fragment;

    AdListener2(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void e(Ad ad)
    {

    }


    @Override
    public void onError(Ad ad, AdError error)
    {
        fragment.adContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void a(Ad ad)
    {

    }


    @Override
    public void b(Ad ad)
    {

    }
}
