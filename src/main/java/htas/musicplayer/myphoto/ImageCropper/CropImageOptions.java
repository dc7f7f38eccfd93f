/*
 * Carries the crop screen's settings across the intent as a Parcelable. The no-argument
 * constructor sets the defaults, writeToParcel writes the fields, and the Parcel constructor reads
 * them back in the same order.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the crop screen is asked to do; set through CropImage's builder and carried to
 * CropImageActivity in the intent.
 */
public class CropImageOptions implements Parcelable {

    /**
     * getParcelableExtra finds the object's creator through this public static field named
     * CREATOR.
     */
    public static final Creator CREATOR = new CropImageOptionsCreator();

    public CropGuidelines guidelines;

    public boolean multiTouchEnabled;

    public boolean fixAspectRatio;

    public int aspectRatioX;

    public int aspectRatioY;

    /**
     * Turned by each tap on rotate, clockwise.
     */
    public int rotationDegrees;

    public CropImageOptions() {
        // Defaults: guidelines shown while touching, a single-finger window, and a 1:1 ratio that
        // applies only if fixAspectRatio is turned on.
        guidelines = CropGuidelines.ON_TOUCH;
        multiTouchEnabled = false;
        fixAspectRatio = false;
        aspectRatioX = 1;
        aspectRatioY = 1;
        rotationDegrees = 90;
    }

    protected CropImageOptions(Parcel in) {
        // Guidelines travel as the enum ordinal, so the order of CropGuidelines' constants
        // matters, and the read order here must match writeToParcel field for field.
        guidelines = CropGuidelines.values()[in.readInt()];
        multiTouchEnabled = in.readByte() != 0;
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        rotationDegrees = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        // Booleans are written as single bytes, 1 or 0, and read back as not equal to 0.
        dest.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(rotationDegrees);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
