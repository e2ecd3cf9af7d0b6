/*
 * Holds the fields read from a scanned card as Gson parses them. Each is null when the response
 * lacks it, so check it before filling a form.
 */
package app.gds.one.entity;

/**
 * Fields read off a scanned card (/v1/user/packet/ocr).
 */
public class ImageCardBean {
    private String name;
    private String cardid;
    private String cardname;
    private String cn_name;
    private String en_name;
    private String end_date;

    public String getName() {
        return name;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardname() {
        return cardname;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getEnd_date() {
        return end_date;
    }
}
