/*
 * Contract between the industry screen and its presenter. The view asks for the list with
 * getIndustryMsg and gets back either the list or an error code with a message.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import app.gds.one.base.Contract;
import app.gds.one.entity.IndustryBean;

import java.util.List;

public interface IndustryInterface {
       interface Presenter extends Contract.BasePresenter {
         void getIndustryMsg();
    }

    interface View extends Contract.BaseView<Presenter> {
       void getIndustryFail(Integer code,String errorMsg);

       void getIndustrySuccess(List<IndustryBean> mData);
    }
}
