/*
 * Makes any subclass Parcelable by writing the whole object as one Gson JSON string and parsing it
 * back on the other side. A subclass only declares a public static CREATOR built with
 * creator(Class). Every instance field, nested beans and lists included, then travels without
 * hand-written parcel code.
 */
package app.gds.one.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Parcelable bean that travels as its own Gson JSON text.
 */
public abstract class GsonParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson uses the runtime class, so subclass fields are written, while static fields such as
        // CREATOR and transient fields are left out.
        dest.writeString(new Gson().toJson(this));
    }

    static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Builds a real array of the bean's class, since Java cannot create a generic T[]
                // with new.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
