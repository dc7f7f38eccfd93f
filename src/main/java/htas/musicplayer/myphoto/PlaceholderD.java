/*
 * Declares a final class with no fields or methods; nothing can subclass it.
 */
package htas.musicplayer.myphoto;

public final class PlaceholderD {
}
