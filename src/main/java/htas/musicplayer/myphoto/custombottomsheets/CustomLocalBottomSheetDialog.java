/*
 * Lets callers open the general options sheet from a bare Song, which is wrapped as a song entry
 * with no ad.
 */
package htas.musicplayer.myphoto.custombottomsheets;

import htas.musicplayer.myphoto.models.ListEntry;
import htas.musicplayer.myphoto.models.Song;

/**
 * The options sheet for a device song.
 */
public class CustomLocalBottomSheetDialog extends CustomGeneralBottomSheetDialog {

    public void setSong(Song song) {
        setEntry(new ListEntry(true, song, null));
    }
}
