/*
 * Parcelable creator that rebuilds CropImageOptions through its Parcel constructor and allocates
 * typed arrays; the generic methods delegate to the typed helpers.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.os.Parcel;
import android.os.Parcelable;

final class CropImageOptionsCreator  implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createOptions(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createOptionsArray(size);
    }

    public CropImageOptions createOptions(Parcel in) {
        return new CropImageOptions(in);
    }


    public CropImageOptions[] createOptionsArray(int size) {
        return new CropImageOptions[size];
    }
}
