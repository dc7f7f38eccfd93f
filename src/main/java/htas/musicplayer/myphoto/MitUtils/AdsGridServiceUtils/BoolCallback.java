/*
 * Single-method callback that receives a boolean result.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

public interface BoolCallback {
    void onResult(boolean result);
}
