/*
 * Holds an advert's title and image URL, both set at construction and never changed; playlist rows
 * show its title with an empty artist line.
 */
package htas.musicplayer.myphoto.models;

/**
 * An advert entry that can stand in a queue or a list beside songs.
 */
public class Advert
{
    private String title;
    private String imageUrl;

    public Advert(String title, String imageUrl)
    {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() { return title; }

    public String getImageUrl() { return imageUrl; }
}
