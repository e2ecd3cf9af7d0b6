package app.gds.one.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 描述：存储配置
 */

public class ConfigerBean extends DataSupport implements Serializable {


}
