/*
 * Mutable holder for an ordered list of entries, starting empty and exposed by reference.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class TrackList
{
    private List<ListEntry> tracks = new ArrayList<ListEntry>();

    public List<ListEntry> getTracks() { return tracks; }


    public void setTracks(List<ListEntry> tracks) { this.tracks = tracks; }

}
