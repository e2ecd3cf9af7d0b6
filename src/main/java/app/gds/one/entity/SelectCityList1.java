/*
 * Child row under a SelectCityList, holding a country name and a city name. The constructor takes
 * countryname first, and item type 1 sets it apart from parents.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelectCityList1 implements MultiItemEntity {

    public String cityname;
    public String countryname;

    public SelectCityList1(String countryname, String cityname) {
        this.countryname = countryname;
        this.cityname = cityname;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
