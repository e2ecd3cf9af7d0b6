/*
 * Contract for posting a share: the presenter takes the text, one file, a list of more files and
 * four location strings, and the view gets either the success message or an error code and
 * message.
 */
package app.gds.one.activity.actrelease;

import app.gds.one.base.Contract;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

/**
 * Contract of the share posting screen.
 */
public interface ReleaseInterface {
    interface View extends Contract.BaseView<Presenter> {
        void submintMessageSuccess(String msg);

        void submintMessageFail(Integer code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        void submintMessage(String token, String title, PostFormBuilder.FileInput files, List<PostFormBuilder.FileInput> moreimages,
                            String country, String countcode, String city, String adress);
    }
}
