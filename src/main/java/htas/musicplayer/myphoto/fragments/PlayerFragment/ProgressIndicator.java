/*
 * A SeekBar that copies the media player's length and position whenever update() is called.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The small seek bar of the player's compact controls. update() follows the media player.
 */
public class ProgressIndicator extends SeekBar {

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update() {
        // Reads the static mediaPlayer, which must be non-null; both values are milliseconds, so
        // max and progress share one scale.
        setMax(PlayerFragment.mediaPlayer.getDuration());
        setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
    }
}
