/*
 * Supplies the pages and tab titles of a view pager from two lists that addPage fills in step, so
 * index i in one matches index i in the other.
 */
package htas.musicplayer.myphoto.fragments.LocalMusicFragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class LocalMusicPagerAdapter extends FragmentPagerAdapter
{

    /**
     * The page count and the items both come from this list; getPageTitle uses the same position
     * on titles, which works because both lists are only ever added to together, through addPage.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();
    final LocalMusicViewPagerFragment fragment;


    public LocalMusicPagerAdapter(LocalMusicViewPagerFragment fragment, FragmentManager fm)
    {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }


    @Override
    public int getCount()
    {
        return fragments.size();
    }

    public void addPage(Fragment fragment, String title)
    {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }

}
