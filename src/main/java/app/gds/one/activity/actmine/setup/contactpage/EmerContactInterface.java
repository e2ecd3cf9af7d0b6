/*
 * Defines the contract for the emergency contact screen. The presenter loads the user's own
 * contacts and the shared contacts by token, sets a contact's group, and deletes a contact by id.
 * Each request has its own success method and failure method on View, and each failure receives a
 * code and a message.
 */
package app.gds.one.activity.actmine.setup.contactpage;

import app.gds.one.base.Contract;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.ShareContactBean;

public interface EmerContactInterface {

   interface View extends Contract.BaseView<Presenter> {
        //紧急联系人

        void contactListSuccess(ContanctBean contact);

        void contactListFail(Integer code,String message);
        //共享的紧急联系人

        void shareListSuccess(ShareContactBean shareContact);

        void shareListFail(Integer code,String message);

        //设置分组
        void cateSuccess(String msg);

         void cateFail(Integer code, String message);
        //删除紧急联系人
        void deleteSuccess(String msg);

        void deleteFail(Integer code, String message);
    }

    interface Presenter extends Contract.BasePresenter {

       //得到紧急联系人
        void getContactList(String token);

        //得到共享的紧急联系人
        void getShareContactList(String token);

        /**
         * The outcome is reported through cateSuccess or cateFail.
         */
        void updateCate(String linkmanId,String cate,String token);

        /**
         * The outcome is reported through deleteSuccess or deleteFail.
         */
        void deleteUser(String id,String token);
    }
}
