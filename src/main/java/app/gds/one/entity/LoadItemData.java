/*
 * Holds one contact record, made of id, cate, username, telephone, pyname and state, with plain
 * getters and setters. It implements Parcelable so it can be put in an Intent or a Bundle and
 * rebuilt on the other side through CREATOR. LoadContactBean wraps it as a row of the sectioned
 * contact list.
 */
package app.gds.one.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：通讯录总数据实体
 */

public class LoadItemData implements Parcelable {
    /**
     * id
     */
    private int id;
    private int cate;
    /**
     * 名字
     */
    private String username;
    /**
     * 电话
     */
    private String telephone;
    private String pyname;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPyname() {
        return pyname;
    }

    public void setPyname(String pyname) {
        this.pyname = pyname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    /**
     * Field order here sets the parcel layout. The Parcel constructor must read id, cate,
     * username, telephone, pyname and state in this same order, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.cate);
        dest.writeString(this.username);
        dest.writeString(this.telephone);
        dest.writeString(this.pyname);
        dest.writeInt(this.state);
    }

    public LoadItemData() {
    }

    /**
     * A null username, telephone or pyname comes back as null, because writeString and readString
     * both carry null. The int fields come back as the exact values written.
     */
    protected LoadItemData(Parcel in) {
        this.id = in.readInt();
        this.cate = in.readInt();
        this.username = in.readString();
        this.telephone = in.readString();
        this.pyname = in.readString();
        this.state = in.readInt();
    }

    /**
     * Zero means no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances. newArray only allocates the array and leaves
     * every slot null.
     */
    public static final Creator<LoadItemData> CREATOR = new Creator<LoadItemData>() {
        @Override
        public LoadItemData createFromParcel(Parcel source) {
            return new LoadItemData(source);
        }

        @Override
        public LoadItemData[] newArray(int size) {
            return new LoadItemData[size];
        }
    };
}
