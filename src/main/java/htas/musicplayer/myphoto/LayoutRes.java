/*
 * Declares four int constants, 0x7f0d0000 to 0x7f0d0003, with names in sorted order.
 */
package htas.musicplayer.myphoto;

public final class LayoutRes {
  public static final int activity_home_drawer = 0x7f0d0000;
  public static final int home_menu = 0x7f0d0001;
  public static final int player_overflow_menu = 0x7f0d0002;
  public static final int playlist_popup = 0x7f0d0003;
}
