package app.gds.one.entity;

/**
 * Login result (/v1/user/login and the other sign-in calls).
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
