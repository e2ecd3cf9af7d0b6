/*
 * Holds the country picker's region tree as JSON string constants, each an array of objects with a
 * name and a child array of named objects. ccvelo is the top level, mapping continents to
 * countries. Each other constant expands one continent from countries to cities, and for the data
 * shown here a continent's country names in ccvelo match, in the same order, the top-level names
 * of its own constant. Nothing here parses the strings; readers decode them.
 */
package app.gds.one;

/**
 * Region data of the country picker. ccvelo lists the continents (tab names, in the order
 * ActivityCountrySelect maps them); each cc* constant lists that continent's countries with their cities.
 */
public class CloabalConstant {
    /**
     * Six continent entries in a fixed order; a picker that maps tab positions to cc* constants
     * relies on that order, so adding or reordering a continent here means changing that mapping
     * too.
     */
    public static final String ccvelo = "[{\"name\":\"亚洲\",\"child\":[{\"name\":\"中国\"},{\"name\":\"日本\"},{\"name\":\"泰国\"},{\"name\":\"新加坡\"}]},"
            + "{\"name\":\"非洲\",\"child\":[{\"name\":\"埃及\"},{\"name\":\"南非\"},{\"name\":\"肯尼亚\"}]},"
            + "{\"name\":\"欧洲\",\"child\":[{\"name\":\"英国\"},{\"name\":\"法国\"},{\"name\":\"德国\"}]},"
            + "{\"name\":\"北美洲\",\"child\":[{\"name\":\"美国\"},{\"name\":\"加拿大\"}]},"
            + "{\"name\":\"南美洲\",\"child\":[{\"name\":\"巴西\"},{\"name\":\"阿根廷\"}]},"
            + "{\"name\":\"大洋洲\",\"child\":[{\"name\":\"澳大利亚\"},{\"name\":\"新西兰\"}]}]";
    /**
     * City objects carry only a name and no child key, so the tree ends at this level; 新加坡 is both
     * a country and its single city, so names are not unique across levels.
     */
    public static final String ccyazhou = "[{\"name\":\"中国\",\"child\":[{\"name\":\"北京市\"},{\"name\":\"上海市\"},{\"name\":\"广州市\"},{\"name\":\"深圳市\"}]},"
            + "{\"name\":\"日本\",\"child\":[{\"name\":\"东京\"},{\"name\":\"大阪\"}]},"
            + "{\"name\":\"泰国\",\"child\":[{\"name\":\"曼谷\"},{\"name\":\"清迈\"}]},"
            + "{\"name\":\"新加坡\",\"child\":[{\"name\":\"新加坡\"}]}]";
    public static final String ccfeizhou = "[{\"name\":\"埃及\",\"child\":[{\"name\":\"开罗\"}]},"
            + "{\"name\":\"南非\",\"child\":[{\"name\":\"约翰内斯堡\"},{\"name\":\"开普敦\"}]},"
            + "{\"name\":\"肯尼亚\",\"child\":[{\"name\":\"内罗毕\"}]}]";
    public static final String ccouzhou = "[{\"name\":\"英国\",\"child\":[{\"name\":\"伦敦\"}]},"
            + "{\"name\":\"法国\",\"child\":[{\"name\":\"巴黎\"}]},"
            + "{\"name\":\"德国\",\"child\":[{\"name\":\"柏林\"},{\"name\":\"慕尼黑\"}]}]";
    public static final String ccbeimeizhou = "[{\"name\":\"美国\",\"child\":[{\"name\":\"纽约\"},{\"name\":\"洛杉矶\"}]},"
            + "{\"name\":\"加拿大\",\"child\":[{\"name\":\"多伦多\"},{\"name\":\"温哥华\"}]}]";
    public static final String ccnanmeizhou = "[{\"name\":\"巴西\",\"child\":[{\"name\":\"圣保罗\"},{\"name\":\"里约热内卢\"}]},"
            + "{\"name\":\"阿根廷\",\"child\":[{\"name\":\"布宜诺斯艾利斯\"}]}]";
    public static final String ccdayangzhou = "[{\"name\":\"澳大利亚\",\"child\":[{\"name\":\"悉尼\"},{\"name\":\"墨尔本\"}]},"
            + "{\"name\":\"新西兰\",\"child\":[{\"name\":\"奥克兰\"}]}]";
}
