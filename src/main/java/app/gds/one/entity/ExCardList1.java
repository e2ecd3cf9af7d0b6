/*
 * Child row under an ExCardList, holding a creation time and an address. Item type 1 sets it apart
 * from the parent's type 0.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExCardList1 implements MultiItemEntity {

    public String createtime;
    public String address;

    public ExCardList1(String createtime, String address) {

        this.createtime = createtime;
        this.address = address;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
