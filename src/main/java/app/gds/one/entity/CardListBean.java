/*
 * Holds one summary row of the card bag as Gson parses it; it cannot be changed after parsing and,
 * unlike CardeBean, is not Parcelable.
 */
package app.gds.one.entity;

/**
 * One document in the card bag list (/v1/user/packet).
 */
public class CardListBean {
    /**
     * Gson fails the whole parse if the id value cannot be read as an integer.
     */
    private int id;
    private String cate;
    private String cn_name;
    private String cardid;
    private String cardname;
    private String remark;
    private String type;
    private String valid_date;

    public int getId() {
        return id;
    }

    public String getCate() {
        return cate;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardname() {
        return cardname;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getValid_date() {
        return valid_date;
    }
}
