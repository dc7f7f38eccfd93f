/*
 * Empty package-private class with no fields or methods.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

class AdsPlaceholder {
}
