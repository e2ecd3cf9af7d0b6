/*
 * Parent row of an expandable city list, holding a name and sunnumber. SelectCityList1 children
 * sit under it, and type 0 at level 0 tells the adapter it is a parent.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectCityList extends AbstractExpandableItem<SelectCityList1> implements MultiItemEntity {

    public String name;
    public int sunnumber;

    public SelectCityList(String name, int sunnumber) {
        this.name = name;
        this.sunnumber = sunnumber;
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
