/*
 * Holds the user's real-name certification as Gson parses it: a numeric state plus name, ID card
 * and passport text, and the three text fields can also be set in code.
 */
package app.gds.one.entity;

/**
 * Real-name certification (/v1/user/certification).
 */
public class CreditMsgBean {
    /**
     * Is 0 when the JSON lacks the key, which callers cannot tell apart from a sent 0.
     */
    private int state;
    private String realname;
    private String idcard;
    private String passport;

    public int getState() {
        return state;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }
}
