/*
 * Contact section row: the header constructor takes a group title, and the other wraps one
 * LoadItemData entry as a body row.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 描述：通讯录父布局实体
 */

public class LoadContactBean extends SectionEntity<LoadItemData> {

    public LoadContactBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LoadContactBean(LoadItemData dataSetChild) {
        super(dataSetChild);
    }

}
