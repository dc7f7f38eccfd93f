/*
 * Mutable collection of playlists that starts empty. addPlaylist appends, and getPlaylists returns
 * the live list for direct edits.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class PlaylistList
{
    private List<Playlist> playlists = new ArrayList<Playlist>();

    public List<Playlist> getPlaylists() { return playlists; }
    
    
    public void setPlaylists(List<Playlist> playlists) { this.playlists = playlists; }
    
    
    public void addPlaylist(Playlist playlist) { playlists.add(playlist); }
}
