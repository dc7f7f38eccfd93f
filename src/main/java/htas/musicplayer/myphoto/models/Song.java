/*
 * Plain mutable record for one audio track: a numeric id, file path, album, title, artist and
 * duration. The single constructor sets all of them, and each can be changed through a setter.
 */
package htas.musicplayer.myphoto.models;

public class Song
{
    private long id;
    private String path;
    private String album;
    private String title;
    private String artist;
    private long duration;
    
    public String getTitle() { return title; }
    
    public void setTitle(String title) { this.title = title; }
    
    public String getArtist() { return artist; }
    
    public void setArtist(String artist) { this.artist = artist; }
    
    public long getDuration() { return duration; }
    
    public void setDuration(long duration) { this.duration = duration; }
    
    
    /**
     * Every value is stored as given, with no check and no default.
     */
    public Song(long id, String path, String album, String title, String artist, long duration)
    {
        this.id = id;
        this.path = path;
        this.album = album;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
    }
    
    public long getId()
    {
        return id;
    }
    
    public void setId(long id)
    {
        this.id = id;
    }
    
    public String getPath()
    {
        return path;
    }
    
    public void setPath(String path)
    {
        this.path = path;
    }
    
    public String getAlbum()
    {
        return album;
    }
    
    public void setAlbum(String album)
    {
        this.album = album;
    }
}
