// Stand-in for the media engine's DRM initialization data: a parcelable value of a format; it carries the scheme data bytes.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

public final class DrmInitData implements Parcelable {
    /**
     * ExoPlayer's class holds SchemeData entries and a scheme type; this stub parcels one raw byte
     * array.
     */
    public final byte[] data;

    public DrmInitData(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            return new DrmInitData(in.createByteArray());
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };
}
