/*
 * Two int constants, consecutive values sharing the upper half 0x7f03.
 */
package htas.musicplayer.myphoto;

public final class ArrayRes {
  public static final int WheelArrayDefault = 0x7f030000;
  public static final int WheelArrayWeek = 0x7f030001;
}
