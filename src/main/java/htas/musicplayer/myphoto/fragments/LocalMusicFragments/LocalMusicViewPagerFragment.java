/*
 * Builds the local music screen: a themed tab strip bound to a ViewPager whose three pages are new
 * songs, albums and artists fragments.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * The local music screen: Songs, Albums and Artists tabs over a ViewPager.
 */
public class LocalMusicViewPagerFragment extends Fragment {

    ViewPager viewPager;
    TabLayout tabLayout;
    LocalMusicPagerAdapter pagerAdapter;

    public LocalMusicViewPagerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_music_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = (ViewPager) view.findViewById(R.id.local_music_viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.local_music_tabs);
        // The colour is read at each view creation, so a later change to themeColor shows only
        // when the view is made again.
        tabLayout.setBackgroundColor(HomeActivity.themeColor);

        // The tabs are nested fragments, so they live in the child fragment manager.
        pagerAdapter = new LocalMusicPagerAdapter(this, getChildFragmentManager());
        // Page order sets tab order: Songs is 0, Albums 1, Artists 2; fresh fragment instances are
        // handed to the adapter on every view creation.
        pagerAdapter.addPage(new LocalMusicFragment(), "Songs");
        pagerAdapter.addPage(new AlbumFragment(), "Albums");
        pagerAdapter.addPage(new ArtistFragment(), "Artists");
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the TabLayout can build one tab per adapter page and keep
        // selection in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

}
