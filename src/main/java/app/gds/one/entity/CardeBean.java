/*
 * Holds every field of one card-bag document, including a list of image addresses, as Gson parses
 * them. It travels between screens as a Parcelable through GsonParcelable's JSON round trip. No
 * field can be changed once parsed.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Full detail of one card-bag document (/v1/user/packet/detail).
 */
public class CardeBean extends GsonParcelable {
    private int id;
    private String cate;
    private String cn_name;
    private String en_name;
    private String cardid;
    private String cardname;
    private String address;
    private String birth_date;
    private String end_date;
    private String gendername;
    private String issue;
    private String nation;
    private String remark;
    private String type;
    /**
     * Null when the JSON lacks the key, and an empty list for an empty JSON array, so handle both
     * before indexing.
     */
    private List<String> image;
    /**
     * Parses the JSON string written by writeToParcel into a new CardeBean, so the receiver gets a
     * separate object, not the sender's instance.
     */
    public static final Creator<CardeBean> CREATOR = creator(CardeBean.class);

    public int getId() {
        return id;
    }

    public String getCate() {
        return cate;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardname() {
        return cardname;
    }

    public String getAddress() {
        return address;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getGendername() {
        return gendername;
    }

    public String getIssue() {
        return issue;
    }

    public String getNation() {
        return nation;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public List<String> getImage() {
        return image;
    }
}
