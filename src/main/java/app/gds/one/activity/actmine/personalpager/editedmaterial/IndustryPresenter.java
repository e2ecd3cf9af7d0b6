/*
 * Loads the industry list from the data source and passes the outcome to the view, showing a
 * loading popup while the request runs.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import app.gds.one.data.DataSource;
import app.gds.one.entity.IndustryBean;

import java.util.List;

public class IndustryPresenter implements IndustryInterface.Presenter {
    private final IndustryInterface.View view;
    private final DataSource dataRepository;

    public IndustryPresenter(DataSource dataRepository, IndustryInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself with the view during construction, so the view holds this presenter as
        // soon as it exists.
        view.setPresenter(this);
    }

    @Override
    public void getIndustryMsg() {
        view.displayLoadingPopup();
        dataRepository.getIndustry(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The popup is hidden on both callbacks before the result is delivered.
                view.hideLoadingPopup();
                // The loaded object is treated as a list of IndustryBean through an unchecked
                // cast.
                view.getIndustrySuccess((List<IndustryBean>)data);
            }

            @Override
            public void onDataNotAvailable(Integer code,String errorMsg) {
                view.hideLoadingPopup();
                view.getIndustryFail(code,errorMsg);
            }
        });
    }


}
