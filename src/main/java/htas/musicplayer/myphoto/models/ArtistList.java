/*
 * Mutable container for artists. It starts with an empty list that getArtists() exposes directly
 * for edits.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class ArtistList
{
    List<Artist> artists = new ArrayList<Artist>();
    
    public List<Artist> getArtists()
    {
        return artists;
    }
    
    
    public void setArtists(List<Artist> artists)
    {
        this.artists = artists;
    }
}
