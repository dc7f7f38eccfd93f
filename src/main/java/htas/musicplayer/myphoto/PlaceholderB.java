/*
 * Empty final class: it declares no fields or methods and cannot be extended.
 */
package htas.musicplayer.myphoto;

public final class PlaceholderB {
}
