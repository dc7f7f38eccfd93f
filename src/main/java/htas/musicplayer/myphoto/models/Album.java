/*
 * Plain holder pairing an album name with its songs; the list is stored and returned by reference,
 * not copied.
 */
package htas.musicplayer.myphoto.models;

import java.util.List;

public class Album
{
    private String name;
    private List<Song> songs;

    public Album(String name, List<Song> songs)
    {
        this.name = name;
        this.songs = songs;
    }

    public String getName() { return name; }
    
    public void setName(String name) { this.name = name; }
    
    public List<Song> getSongs() { return songs; }
    
    public void setSongs(List<Song> songs) { this.songs = songs; }
}
