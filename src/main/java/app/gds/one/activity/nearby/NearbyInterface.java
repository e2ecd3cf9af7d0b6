/*
 * Declares the nearby screen's contract: presenter methods start requests, and the view gets each
 * result through a paired success and fail callback carrying an error code and message.
 */
package app.gds.one.activity.nearby;

import app.gds.one.base.Contract;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.entity.PerListDetailBean;
import app.gds.one.entity.TradeBean;

import java.util.List;

public interface NearbyInterface {

    interface Presenter extends Contract.BasePresenter {


        /**
         * Results arrive through getNearbyLoactionSuccess or getNearbyLoactionFail.
         */
        void getNearbyLoactionList(String country,String city,String geo,int catid,int distance,int sort,int type);

        /**
         * Results arrive through nearLoactionListDetailSuccess or its fail counterpart.
         */
        void getNearLoactionListDetail(String poiid);

        /**
         * Results arrive through certityMsgSuccess or certityMsgFail.
         */
        void getCertityMsg(String docid);

        //查询一级目录数据
        void catalogMsg();

    }

    interface View extends Contract.BaseView<Presenter> {
        //获取地图标识数据回调
        void getNearbyLoactionSuccess(FindPageListBean bean);

        void getNearbyLoactionFail(Integer code, String msg);

        //地图定位点详情数据回调
        void nearLoactionListDetailSuccess(PerListDetailBean bean);

        void nearLoactionListDetailFail(Integer code, String msg);

        //认证数据回调
        void certityMsgSuccess(CertityBean perCenterBean);

        void certityMsgFail(Integer code, String msg);

        //目录数据
        void catalogSuccess(List<TradeBean> list);

        /**
         * Failure counterpart of catalogSuccess; NearbyActivity only shows the message.
         */
        void catalogFail(Integer code, String msg);

    }


}
