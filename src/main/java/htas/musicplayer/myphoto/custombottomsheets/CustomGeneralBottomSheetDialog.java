/*
 * A bottom sheet that offers play, add to queue and add to playlist for one list entry. The caller
 * fills it through the setters before showing it, because onCreateView reads entry to set the
 * title. Each option hands the entry to the hosting HomeActivity or its static queue, then closes
 * the sheet.
 */
package htas.musicplayer.myphoto.custombottomsheets;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;
import htas.musicplayer.myphoto.activities.HomeActivity;
import htas.musicplayer.myphoto.models.ListEntry;

/**
 * Options for one list entry: play it, add it to the queue or add it to a playlist. Position and
 * source tell which list and row opened the sheet.
 */
public class CustomGeneralBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    int position;
    ListEntry entry;
    String source;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEntry(ListEntry entry) {
        this.entry = entry;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_song_options, container, false);
        TextView title = (TextView) view.findViewById(R.id.sheet_title);
        // The title comes from the song for a song entry and from the ad otherwise.
        title.setText(entry.isSong() ? entry.getSong().getTitle() : entry.getAd().getTitle());
        view.findViewById(R.id.sheet_play).setOnClickListener(this);
        view.findViewById(R.id.sheet_add_queue).setOnClickListener(this);
        view.findViewById(R.id.sheet_add_playlist).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // This cast means the sheet may only be shown from a HomeActivity.
        HomeActivity home = (HomeActivity) getActivity();
        if (view.getId() == R.id.sheet_play) {
            home.playEntry(entry);
        } else if (view.getId() == R.id.sheet_add_queue) {
            // Appended without changing what is playing.
            HomeActivity.queue.addItem(entry);
        } else if (view.getId() == R.id.sheet_add_playlist) {
            // Choosing the playlist is left to HomeActivity.addToPlaylist.
            home.addToPlaylist(entry);
        }
        // Every handled tap closes the sheet, whichever option it was.
        dismiss();
    }
}
