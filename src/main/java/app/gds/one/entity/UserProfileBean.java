/*
 * Holds the user's profile response in four parts: certification state, editable profile fields,
 * punch-in totals and account info. The top-level parts have setters, so callers can swap a part,
 * for instance after editing the profile. The profile part can also be passed between components
 * as a Parcelable or Serializable.
 */
package app.gds.one.entity;

import java.io.Serializable;

/**
 * The user's profile, certification, account and punch-in totals (/v1/user/profile).
 */
public class UserProfileBean {
    /**
     * Each part stays null unless the parsed data or a setter fills it.
     */
    private AuthenticationBean authentication;
    private ProfileBean profile;
    private SigninBean signin;
    private UserBean user;

    public AuthenticationBean getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthenticationBean authentication) {
        this.authentication = authentication;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public SigninBean getSignin() {
        return signin;
    }

    public void setSignin(SigninBean signin) {
        this.signin = signin;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Only the state is kept here. It is a primitive, so it reads 0 when the data omits it.
     */
    public static class AuthenticationBean {
        private int state;

        public int getState() {
            return state;
        }
    }

    /**
     * Extends GsonParcelable and also implements Serializable, so it can travel in an Intent or
     * Bundle either way. Any field added here must also survive both routes.
     */
    public static class ProfileBean extends GsonParcelable implements Serializable {
        private String nickname;
        private String signature;
        private String industry;
        private String industry_name;
        private String profession;
        private String gender;
        private String birthday;
        /**
         * Has no setter, so edits made through the setters never change it.
         */
        private String createtime;
        /**
         * Android unmarshals a Parcelable through a public static final field with exactly this
         * name. Removing or renaming it breaks reading a ProfileBean back from a Parcel.
         */
        public static final Creator<ProfileBean> CREATOR = creator(ProfileBean.class);

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    /**
     * City and day totals are primitives and read 0 when absent.
     */
    public static class SigninBean {
        private int city;
        private int days;

        public int getCity() {
            return city;
        }

        public int getDays() {
            return days;
        }
    }

    /**
     * The phone flag is a boolean and reads false when absent. Username and pwd are strings with
     * getters only.
     */
    public static class UserBean {
        private boolean phone;
        private String username;
        private String pwd;

        public boolean isPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getPwd() {
            return pwd;
        }
    }
}
