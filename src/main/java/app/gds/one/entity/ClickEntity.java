/*
 * Stores one of the three click-kind constants and returns it from getItemType, so a multi-type
 * list adapter can pick a layout for each click kind.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * click item entity
 * 点击事件的实体类
 */

public class ClickEntity implements MultiItemEntity {
    public static final int CLICK_ITEM_VIEW = 1;
    public static final int CLICK_ITEM_CHILD_VIEW = 2;
    public static final int LONG_CLICK_ITEM_VIEW = 3;

    public int Type;

    public ClickEntity(int type) {
        this.Type = type;
    }

    @Override
    public int getItemType() {
        return Type;
    }
}
