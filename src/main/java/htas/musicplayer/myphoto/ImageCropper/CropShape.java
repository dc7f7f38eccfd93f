/*
 * A two-valued setting for crop shape; its constants carry no data.
 */
package htas.musicplayer.myphoto.ImageCropper;

public  enum  CropShape {
    RECTANGLE,
    OVAL
}
