/*
 * Mediates between the assistant screen's view and the data source. Each request call may show a
 * loading popup, then forwards its arguments to the data source with an anonymous callback. On
 * either outcome the callback hides the popup and passes the cast result, or the error code and
 * message, back to the view. The constructor registers this presenter with the view as soon as one
 * is built.
 */
package app.gds.one.activity.acthome.presrenter;

import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.ListAssBean;

public class AssistantPresrenter implements MainActInterface.AssFragmentPresenter{
    private final MainActInterface.AssFragmentView view;
    private final DataSource dataRepository;


    /**
     * Both fields are assigned before view.setPresenter, so the view receives a presenter that is
     * already fully set up.
     */
    public AssistantPresrenter(DataSource dataRepository, MainActInterface.AssFragmentView assistantFragmentView) {
        view=assistantFragmentView;
        this.dataRepository=dataRepository;
        view.setPresenter(this);
    }


    @Override
    public void litAssList(boolean isqui) {
        // When isqui is true the popup is not shown, but both callbacks still call
        // hideLoadingPopup regardless.
        if (!isqui) {
            view.displayLoadingPopup();
        }
        dataRepository.litAssList(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                // The cast throws ClassCastException inside the callback if the data source
                // delivers anything other than a ListAssBean.
                view.litAssSuccess((ListAssBean) o);
            }

            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.litAssFail(code, str);
            }
        });
    }

    @Override
    public void commitHT(String content, String pldtype) {
        // Unlike litAssList, this always shows the popup, and the result reaches the view as a
        // String.
        view.displayLoadingPopup();
        dataRepository.commitHT(content,pldtype,new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                view.commitHTSuccess((String) o);
            }

            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.commitHTFail(code, str);
            }
        });

    }
}
