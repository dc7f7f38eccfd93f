package htas.musicplayer.myphoto.models;

/**
 * One row holding a song or an ad, and a flag that tells which. Equality is object identity.
 */
public class ListEntry
{
    boolean isSong;
    Song song;
    Advert ad;

    public ListEntry(boolean isSong, Song song, Advert ad)
    {
        this.isSong = isSong;
        this.song = song;
        this.ad = ad;
    }

    public boolean isSong() { return isSong; }


    public void setIsSong(boolean isSong) { this.isSong = isSong; }


    public Song getSong() { return song; }


    public void setSong(Song song) { this.song = song; }


    public Advert getAd() { return ad; }


    public void setAd(Advert ad) { this.ad = ad; }
}
