/*
 * Holder for an artist name and that artist's songs.
 */
package htas.musicplayer.myphoto.models;

import java.util.ArrayList;
import java.util.List;

public class Artist
{
    private String name;
    private List<Song> songs;
    
    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public Artist(String name, List<Song> songs)
    {
        this.name = name;
        this.songs = songs;
    }
    
    
    /**
     * Starts with an empty, growable list, so songs can be added through getSongs().
     */
    public Artist(String name)
    {
        this.name = name;
        this.songs = new ArrayList<Song>();
    }
    
    
    public String getName()
    {
        return name;
    }
    
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    
    public List<Song> getSongs()
    {
        return songs;
    }
    
    
    public void setSongs(List<Song> songs)
    {
        this.songs = songs;
    }
}
