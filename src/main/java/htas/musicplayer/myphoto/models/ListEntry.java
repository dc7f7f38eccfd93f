package htas.musicplayer.myphoto.models;

/**
 * One row holding a song, an ad and a selection flag. Equality is object identity.
 */
public class ListEntry
{
    boolean selected;
    Song song;
    Advert ad;

    public ListEntry(boolean selected, Song song, Advert ad)
    {
        this.selected = selected;
        this.song = song;
        this.ad = ad;
    }

    public boolean getSelected() { return selected; }


    public void setSelected(boolean selected) { this.selected = selected; }


    public Song getSong() { return song; }


    public void setSong(Song song) { this.song = song; }


    public Advert getAd() { return ad; }


    public void setAd(Advert ad) { this.ad = ad; }
}
