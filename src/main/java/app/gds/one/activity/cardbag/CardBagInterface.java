/*
 * Declares the view/presenter contract pairs for the card screens: the list, image-based card
 * adding, verification upload, card details with deletion, and card update. Each View extends
 * Contract.BaseView typed with its matching Presenter and receives a failure callback with an
 * error code and message plus a success callback. Each Presenter extends Contract.BasePresenter
 * and exposes the request methods that lead to those callbacks.
 */
package app.gds.one.activity.cardbag;

import app.gds.one.base.Contract;
import app.gds.one.entity.CardListBean;
import app.gds.one.entity.CardeBean;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

public interface CardBagInterface {
    interface View extends Contract.BaseView<Presenter> {
        /**
         * Gets the error code and message of a failed list request; the list screen toasts the
         * message.
         */
        void packetListFail(Integer code,String msg);

        void packetListSuccess(List<CardListBean> lists);
    }

    interface Presenter extends Contract.BasePresenter {
        /**
         * In the list screen, sign is the stored login token and page is always 1.
         */
        void getPacketList(String sign, int page);
    }

    interface IdCardView extends Contract.BaseView<IdCardPresenter> {
        void cardImageAddFail(Integer code,String msg);

        void cardImageAddSuccess(String success);
    }

    interface IdCardPresenter extends Contract.BasePresenter {
        /**
         * Uploads the card images as a FileInput list together with the card's text fields in one
         * call.
         */
        void cardImageAdd(String sign,String country, List<PostFormBuilder.FileInput> fileInputList, String cardnumber, String lastname,
                          String firstname, String chinesename, String sex, String birthdate, String birthPlace, String vaildate);
    }
    interface VerCardView extends Contract.BaseView<VerCardPresenter> {
        void cardImageAddFail(Integer code,String msg);

        void cardImageAddSuccess(String success);
    }
    interface VerCardPresenter extends Contract.BasePresenter {
        /**
         * Uploads verification images for a name with the same file-list form as cardImageAdd.
         */
        void verImageAdd(String sign,String name, List<PostFormBuilder.FileInput> fileInputList);
    }


    interface CardDetailsView extends Contract.BaseView<CardDetailsPresenter> {
        void cardDetailsFail(Integer code,String msg);

        void cardDetailsSuccess(CardeBean cardeBean);


        /**
         * Delete results come back on the same view as the details load, since
         * CardDetailsPresenter issues both requests.
         */
        void deleteCardSuccess(String msg);

        void deleteCardFail(Integer code, String msg);
    }

    interface CardDetailsPresenter extends Contract.BasePresenter {
        void cardDetails(String sign,String id,String type);

        void deleteCard(String sign, String id);
    }


    interface UpDataCardView extends Contract.BaseView<UpDataCardPresenter> {
        void cardUpdataFail(Integer code,String msg);

        void cardUpdataSuccess(String msg);
    }

    interface UpDataCardPresenter extends Contract.BasePresenter {
        /**
         * Sends every editable card field and any new images in one call; the result arrives in
         * cardUpdataSuccess or cardUpdataFail.
         */
        void cardUpdata(String sign,String id, String cardType, String cardCountry, String cardRegion, String name,
                        String firstname, String cardnumber, String cardPlace, String time, String validity,
                        String name2, String firstname2, String firstdatetime, String sex, String notes, String remark,
                        List<PostFormBuilder.FileInput> fileInputList);
    }
}
