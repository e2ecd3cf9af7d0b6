/*
 * Contract between a contacts presenter and its view. Each presenter call takes the login token
 * for a remote request. The view gets each outcome through a success callback with the parsed
 * result, or through a failure callback with an error code and a message.
 */
package app.gds.one.activity.actmine.setup.imcontect;

import app.gds.one.base.Contract;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.ShareContactBean;

public interface ImContactInterface {
  interface Presenter extends Contract.BasePresenter {
    void getContactList(String token);

    void getShareContactList(String token);

    void deleteUser(String token, String linkId);

    /**
     * Here the order is linkId and then the token, while deleteUser takes the token first; callers
     * must match each order.
     */
    void updateCate(String linkId, String tokenId, String userTagId);
  }

  interface View extends Contract.BaseView<Presenter> {
    void contactListSuccess(ContanctBean result);

    void contactListFail(Integer errCode, String msg);

    void shareListSuccess(ShareContactBean result);

    void shareListFail(Integer errCode, String msg);

    //移除用户
    void deleteSuccess(String result);

    void deleteFail(Integer errCode, String msg);


    //修改联系人
    void cateSuccess(String result);

    void cateFail(Integer errCode, String msg);
  }
}
