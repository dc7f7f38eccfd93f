/*
 * Plain holder pairing a folder name with its songs. The list is kept and returned by reference,
 * so every holder sees the same changes.
 */
package htas.musicplayer.myphoto.models;

import java.util.List;

public class Folder
{
    private String name;
    private List<Song> songs;
    
    public Folder(String name, List<Song> songs)
    {
        this.name = name;
        this.songs = songs;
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
