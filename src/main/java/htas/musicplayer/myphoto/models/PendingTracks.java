/*
 * Holds an ordered list of entries. addTrack appends to whichever list setTracks last stored,
 * starting from an empty one.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class PendingTracks
{
    private List<ListEntry> tracks = new ArrayList<ListEntry>();

    public List<ListEntry> getTracks() {
        return tracks;
    }

    public void setTracks(List<ListEntry> tracks) {
        this.tracks = tracks;
    }

    public void addTrack(ListEntry entry)
    {
        tracks.add(entry);
    }
}
