package htas.musicplayer.myphoto.fragments.ViewPlaylistFragment;

import android.view.View;

import com.facebook.ads.b_2;
import com.facebook.ads.i;
import com.facebook.ads.j;

/**
 * Of these callbacks, only the two-argument one acts: it shows the ad container.
 */
class AdListener2 implements j
{
    final ViewPlaylistFragment fragment;

    AdListener2(ViewPlaylistFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void e(b_2 ad)
    {

    }


    @Override
    public void a(b_2 ad, i error)
    {
        fragment.adContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void a(b_2 ad)
    {

    }


    @Override
    public void b(b_2 ad)
    {

    }
}
