/*
 * Forwards a news request to the data source and passes the outcome back to the view. The
 * constructor stores both collaborators and registers itself through setPresenter, so creating it
 * is all the view has to do. Each request shows the loading popup first, and both callback paths
 * hide it before calling safetyNewsSuccess or safetyNewsFail.
 */
package app.gds.one.activity.actsafe.safenews;

import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.CountryNewsBean;

public class SafeNewsPresenter implements MainActInterface.newsPresenter {

     private final DataSource dataRepository;
     private final MainActInterface.newsView view;

     public SafeNewsPresenter(DataSource dataSource, MainActInterface.newsView tasksView) {
        this.dataRepository = dataSource;
        this.view = tasksView;
        view.setPresenter(this);
    }

    @Override
    public void safetyNewsList(String url,String token,String country,String city,String geo,String adress,int page) {
        view.displayLoadingPopup();
        dataRepository.safetyNewsList(url, token, country, city, geo, adress, page,new DataSource.DataCallback() {
             @Override
             public void onDataLoaded(Object data) {
                 view.hideLoadingPopup();
                 // The cast requires the data source to deliver a CountryNewsBean for this
                 // request; any other type throws ClassCastException.
                 view.safetyNewsSuccess((CountryNewsBean)data);
             }
             @Override
             public void onDataNotAvailable(Integer code, String message) {
                 view.hideLoadingPopup();
                 view.safetyNewsFail(code, message);
             }
         });
    }
}
