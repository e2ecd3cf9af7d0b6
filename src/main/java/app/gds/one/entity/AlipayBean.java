/*
 * Holds one sign string and carries it between Android components as a Parcelable. writeToParcel
 * writes only that string and the Parcel constructor reads it back, so both must change together
 * if a field is added.
 */
package app.gds.one.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlipayBean implements Parcelable {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }




    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sign);
    }

    public AlipayBean() {
    }

    protected AlipayBean(Parcel in) {
        this.sign = in.readString();
    }

    public static final Parcelable.Creator<AlipayBean> CREATOR = new Parcelable.Creator<AlipayBean>() {
        @Override
        public AlipayBean createFromParcel(Parcel source) {
            return new AlipayBean(source);
        }

        @Override
        public AlipayBean[] newArray(int size) {
            return new AlipayBean[size];
        }
    };
}
