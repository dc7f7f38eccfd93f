/*
 * Declares two int constants, 0x7f0e0000 and 0x7f0e0001.
 */
package htas.musicplayer.myphoto;

public final class MipmapRes {
  public static final int app_icon = 0x7f0e0000;
  public static final int round_app_icon = 0x7f0e0001;
}
