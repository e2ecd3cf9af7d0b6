package app.gds.one.activity.actbespoke.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.BesPokeTopBean;

import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 *
 * 签证
 */

public class PassportFragment extends BaseFragments{
    private BesPokeTopBean besPokeTopBean;
    /**
     * Key shared by newInstance, refreshData and initVariables for the stored bean.
     */
    private static final String FRAGMENT_PASSPORT="frag_info_passport";
    private String loadUrl="";
    /**
     * Set from the target's prefix; while it is false, initData skips loading entirely.
     */
    boolean canload=false;

    private BridgeWebView bridgeWebView;
    LinearLayout webContent;

    /**
     * 创建当前的fragmentd对象
     * @param besPokeTopBean
     * @return 返回当前的fragment对象
     */
    public static PassportFragment newInstance(BesPokeTopBean besPokeTopBean) {
        PassportFragment fragment = new PassportFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(FRAGMENT_PASSPORT,besPokeTopBean);
        fragment.setArguments(bundle);
        if (besPokeTopBean != null) {
            fragment.setTitle(besPokeTopBean.getName());
        }
        return fragment;
    }

    @Override
    public void initVariables(Bundle bundle) {
        besPokeTopBean=bundle.getParcelable(FRAGMENT_PASSPORT);
        // The check is case-sensitive and can only set canload to true; refreshData is the place
        // that can turn it back off.
        loadUrl=besPokeTopBean.getTarget();
        if(loadUrl.startsWith("http://")||loadUrl.startsWith("https://")){
            canload=true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passport_fragment;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        webContent=rootView.findViewById(R.id.web_content);
        // Built in code and added to web_content, so it is null before initViews runs.
        bridgeWebView=new BridgeWebView(getActivity());
        webContent.addView(bridgeWebView);
        return rootView;
    }

    @Override
    protected void initData() {
        // Loads only after initViews has created the view and only for an http or https target.
        if(bridgeWebView!=null&&canload){
            bridgeWebView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
    /**
     * loadUrl and canload are taken from the new bean before it is shown.
     */
    public void refreshData(BesPokeTopBean besPokeTopBean) {
        if (besPokeTopBean != null) {
            this.besPokeTopBean = besPokeTopBean;
            loadUrl = besPokeTopBean.getTarget();
            canload = loadUrl.startsWith("http://") || loadUrl.startsWith("https://");
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putParcelable(FRAGMENT_PASSPORT, besPokeTopBean);
            }
            if (isFragmentVisible()){
                initData();
            }else{
                setForceLoad(true);
            }
        }
    }
}
