package htas.musicplayer.myphoto;

/**
 * AdsTextFont and UnderlineTextView pass MyTextView to obtainStyledAttributes but read no index
 * from it, so it lists no attributes.
 */
public final class Styleable {
  public static final int[] MyTextView = {};
}
