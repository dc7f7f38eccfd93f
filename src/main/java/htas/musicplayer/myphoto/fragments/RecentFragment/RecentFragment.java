/*
 * Shows the recent entries as a grid of mixed cards, or a placeholder when there are none, and
 * registers the grid with the host activity.
 */
package htas.musicplayer.myphoto.fragments.RecentFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.adapters.card.MixedCardAdapter;

/**
 * Every recent entry in a grid, playable like the home screen's recents list.
 */
public class RecentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar takes the theme colour each time the view is created.
        view.findViewById(R.id.recent_toolbar).setBackgroundColor(HomeActivity.themeColor);
        RecyclerView recentsRecycler = (RecyclerView) view.findViewById(R.id.recent_list);
        // As many columns as the 140 dp cards, with their 6 dp margins, fit across the screen.
        recentsRecycler.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getResources().getConfiguration().screenWidthDp / 152)));
        // The adapter is handed the static recentEntries list and a context.
        recentsRecycler.setAdapter(new MixedCardAdapter(HomeActivity.recentEntries, getContext()));
        ((HomeActivity) getActivity()).listenToRecents(recentsRecycler);
        // Emptiness is checked once, at view creation, so entries added later do not bring the
        // grid back here.
        if (HomeActivity.recentEntries.size() == 0) {
            recentsRecycler.setVisibility(View.GONE);
            view.findViewById(R.id.no_recents).setVisibility(View.VISIBLE);
        }
    }
}
