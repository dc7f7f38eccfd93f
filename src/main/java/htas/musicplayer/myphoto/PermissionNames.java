/*
 * Holds one String constant spelling out an Android platform permission name.
 */
package htas.musicplayer.myphoto;

public final class PermissionNames {

    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
}
