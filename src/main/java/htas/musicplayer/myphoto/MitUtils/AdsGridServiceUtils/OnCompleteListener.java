/*
 * A single-method callback whose onComplete takes no arguments and returns nothing.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

public interface OnCompleteListener
{
    public abstract void onComplete();
}
