/*
 * A three-valued setting for crop guidelines; its constants carry no data.
 */
package htas.musicplayer.myphoto.ImageCropper;

public  enum  CropGuidelines {
    OFF,
    ON_TOUCH,
    ON
}
