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
 * 代驾的fragment
 */

public class DrivingFragment extends BaseFragments{
    /**
     * Key under which newInstance and refreshData store the bean and from which initVariables
     * reads it.
     */
    private static final String FRAGMENT_DRIVING="frag_info_driving";
    private BesPokeTopBean besPokeTopBean;
    private String loadUrl="";
    boolean canload=false;
    private BridgeWebView bridgeWebView;
    private LinearLayout webContent;
    /**
     * 创建当前的fragmentd对象
     * @param besPokeTopBean
     * @return 返回当前的fragment对象
     */
    public static DrivingFragment newInstance(BesPokeTopBean besPokeTopBean){
        DrivingFragment fragment = new DrivingFragment ();
        Bundle bundle = new Bundle();
        bundle.putParcelable(FRAGMENT_DRIVING,besPokeTopBean);
        fragment.setArguments(bundle);
        if (besPokeTopBean != null){
            fragment.setTitle(besPokeTopBean.getName());
        }
        return fragment;
    }

    @Override
    public void initVariables(Bundle bundle) {
        besPokeTopBean=bundle.getParcelable(FRAGMENT_DRIVING);
        loadUrl=besPokeTopBean.getTarget();
        if(loadUrl.startsWith("http://")||loadUrl.startsWith("https://")){
            canload=true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.driving_fragment;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        webContent=rootView.findViewById(R.id.web_content);
        // The web view is created in code rather than declared in the layout, and it exists only
        // after initViews runs.
        bridgeWebView=new BridgeWebView(getActivity());
        webContent.addView(bridgeWebView);
        return rootView;
    }

    @Override
    protected void initData() {
        // Both conditions must hold: the view must exist and the URL must have passed the prefix
        // test.
        if(bridgeWebView!=null&&canload){
            bridgeWebView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
    /**
     * loadUrl and canload are set again from the new bean's target, so it takes effect on the next
     * load.
     */
    public void refreshData(BesPokeTopBean besPokeTopBean) {
        if (besPokeTopBean != null){
            this.besPokeTopBean = besPokeTopBean;
            loadUrl=this.besPokeTopBean.getTarget();
            canload=loadUrl.startsWith("http://")||loadUrl.startsWith("https://");
            Bundle bundle = getArguments();
            if (bundle != null){
                bundle.putParcelable(FRAGMENT_DRIVING,this.besPokeTopBean);
            }
            if (isFragmentVisible()){
                initData();
            }else{
                setForceLoad(true);
            }
        }
    }
}
