/*
 * Holds one contact read from the phone book, with its name, number and two display flags. Unlike
 * the response beans, it has setters, so the code that reads the phone book fills it in. It also
 * gives a pinyin key through PyEntity.
 */
package app.gds.one.entity;

import android.support.annotation.NonNull;

import app.gds.one.data.PyEntity;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * A contact read from the phone book; isadd marks it picked, isshow shows its pick button.
 */
public class PhoneBean implements PyEntity {
    private String name;
    private String number;
    /**
     * Both flags start false until a setter changes them.
     */
    private boolean isadd;
    private boolean isshow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isIsadd() {
        return isadd;
    }

    public void setIsadd(boolean isadd) {
        this.isadd = isadd;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    @NonNull
    @Override
    public String getPinyin() {
        // A null name gives the empty string instead of throwing. The empty separator joins the
        // syllables with nothing between them. Lower-casing makes the key the same whatever case
        // the converter returns.
        return name == null ? "" : Pinyin.toPinyin(name, "").toLowerCase();
    }
}
