/*
 * Parent row of an expandable list, holding a title and a time. AbstractExpandableItem keeps its
 * ExCardList1 children, and item type 0 at level 0 marks it as a parent.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExCardList extends AbstractExpandableItem<ExCardList1> implements MultiItemEntity {

    public String title;
    public String time;

    public ExCardList(String title, String time) {

        this.title = title;
        this.time = time;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
