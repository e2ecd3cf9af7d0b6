/*
 * Declares the view/presenter contracts for the home activity and its screens. In each pair, a
 * Presenter starts a request and a View receives either a success callback with the parsed result
 * or a fail callback with an error code and message. Each View is typed on its presenter through
 * Contract.BaseView, so a presenter can register itself on its view, as MainPresenter does in its
 * constructor. A caller invokes a presenter method and then waits for the matching success or fail
 * method on the view.
 */
package app.gds.one.activity.acthome;

import app.gds.one.base.Contract;
import app.gds.one.entity.AdsListBean;
import app.gds.one.entity.CityDiloagBean;
import app.gds.one.entity.CountryNewsBean;
import app.gds.one.entity.ListAssBean;
import app.gds.one.entity.MoreLoactionGuardbean;
import app.gds.one.entity.SafeCityListBean;

import java.util.List;

public interface MainActInterface {

    /**
     * activity获取userCig接口
     */
    interface View extends Contract.BaseView<Presenter> {
        /**
         * Receives the signature string that getUserSig loaded; MainPresenter hides the loading
         * popup before it calls this method or userSigFail.
         */
        void userSigSuccess(String templates);

        void userSigFail(Integer errorCode, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        void getUserSig(String id);
    }

    interface LocationFragmentView extends Contract.BaseView<LocationFragmentPresenter> {
        void safetyCountrySuccess(CityDiloagBean locaresultBean);

        void safetyCountryFail(Integer errorCode, String msg);

        void safetyCitySuccess(List<SafeCityListBean> logsbeans);

        void safetyCityFail(Integer errorCode, String msg);
        ////广告
        void adsSuccess( List<AdsListBean> cityDiloagBean);

        void adsFail(Integer errorCode, String msg);

    }

    interface LocationFragmentPresenter extends Contract.BasePresenter {
        /**
         * The answer comes back as a single CityDiloagBean through safetyCountrySuccess, or as an
         * error code and message through safetyCountryFail; the string filters are passed along
         * exactly as given.
         */
        void safetyCountryList(boolean isRefresh,String id,String startTime,String cityname,String keyword,String Categorie);

        /**
         * Answered through safetyCitySuccess with a list of SafeCityListBean, or through
         * safetyCityFail.
         */
        void safetyCityList(boolean isRefresh);
        ////广告
        void adsList();

    }

    /**
     * ---------------------------------------------------------------------------------DesFragment-----------------------------------------------------------------------------------------
     */
    interface DesFragmentView extends Contract.BaseView<DesFragmentPresenter> {
        void safetyCitySuccess(List<SafeCityListBean> logsbeans);

        void safetyCityFail(Integer errorCode, String msg);
    }

    interface DesFragmentPresenter extends Contract.BasePresenter {
        /**
         * Unlike the location screen's version, this call takes no refresh flag, and it reports
         * only to DesFragmentView.
         */
        void safetyCityList();
    }

    /**
     * ---------------------------------------------------------------------------------AssFragment-----------------------------------------------------------------------------------------
     */

    interface AssFragmentView extends Contract.BaseView<AssFragmentPresenter> {
        void litAssSuccess(ListAssBean logsbeans);

        void litAssFail(Integer errorCode, String msg);

        void commitHTSuccess(String templates);

        void commitHTFail(Integer errorCode, String msg);
    }

    interface AssFragmentPresenter extends Contract.BasePresenter {
        void litAssList(boolean isRefresh);

        /**
         * Answered through commitHTSuccess with a plain string, or through commitHTFail.
         */
        void commitHT(String userTel, String goverType);
    }


    /**
     * 国家安全新闻
     */
    interface newsView extends Contract.BaseView<newsPresenter> {
        void safetyNewsSuccess(CountryNewsBean locaresultBean);

        void safetyNewsFail(Integer errorCode, String msg);

    }

    interface newsPresenter extends Contract.BasePresenter {
       /**
        * Every filter is a string except pageNumber, which is an int; the result arrives as one
        * CountryNewsBean through safetyNewsSuccess.
        */
       void  safetyNewsList(String  countryCode,
                            String  begin_time,
                            String  end_time,
                            String  keyword,
                            String  type,
                            String  language,
                            int pageNumber);

    }

    /**
     * 更多位置国家查询
     */
    interface CheckView extends Contract.BaseView<CheckPresenter> {
        void moreEmbassySuccess(MoreLoactionGuardbean bean);

        void moreEmbassyFail(Integer errorCode, String msg);

    }

    interface CheckPresenter extends Contract.BasePresenter {
        /**
         * Coordinates are passed as strings; the result is a single MoreLoactionGuardbean
         * delivered through moreEmbassySuccess.
         */
        void moreEmbassyList(String longitude,String latitude ,String cityName,String adCode,String country,String cityId);

    }
}
