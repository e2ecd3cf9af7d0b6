package app.gds.one.entity;

/**
 * Describe: 日期选择
 */

public class DateSelectBean {

}
