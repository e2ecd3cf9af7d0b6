/*
 * Converts a string to pinyin with no separator between syllables, and returns an empty string if
 * the conversion throws.
 */
package app.gds.one.utils;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtil {
    public static String getPingYin(String src) {
        try {
            return Pinyin.toPinyin(src,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }
}
