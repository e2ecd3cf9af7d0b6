package app.gds.one.entity;

/**
 * Country and dial code (/v1/country).
 */
public class Country {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
