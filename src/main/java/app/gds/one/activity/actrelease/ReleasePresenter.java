/*
 * Sends a new post from the view to the data source and reports the result back to the view. The
 * constructor calls the view's setPresenter, so creating the presenter is what connects the two.
 * Each submit shows a loading popup and passes all fields and a callback to the data source. Both
 * callbacks hide the popup before calling the view's success or failure method.
 */
package app.gds.one.activity.actrelease;

import android.support.annotation.NonNull;

import app.gds.one.data.DataSource;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

public class ReleasePresenter implements ReleaseInterface.Presenter {
    private final DataSource dataRepository;
    private final ReleaseInterface.View view;

    public ReleasePresenter(@NonNull DataSource tasksRepository,
                             @NonNull ReleaseInterface.View addTaskView) {
        this.dataRepository = tasksRepository;
        this.view = addTaskView;
        view.setPresenter(this);
    }


    @Override
    public void submintMessage(String token, String title, PostFormBuilder.FileInput files, List<PostFormBuilder.FileInput> moreimages,String country,String countcode,String city,String adress) {
        view.displayLoadingPopup();
        // The popup is hidden in both branches, so it is cleared whether the request succeeds or
        // fails.
        dataRepository.subMintMessage(token, title, files, moreimages, country, countcode, city, adress,new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object obj) {
                view.hideLoadingPopup();
                // The loaded object is cast to String, so any other type from the data source
                // throws ClassCastException here.
                view.submintMessageSuccess((String) obj);
            }

            @Override
            public void onDataNotAvailable(Integer errorcode, String errormsg) {
                view.hideLoadingPopup();
                view.submintMessageFail(errorcode,errormsg);
            }
        });
    }
}
