package app.gds.one.activity.actbespoke.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.BesPokeTopBean;

import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 *  其他
 */

public class OtherFragment extends BaseFragments{
    private LinearLayout webContent;
    private BesPokeTopBean besPokeTopBean;
    private BridgeWebView bridgeWebView;
    /**
     * Bundle key used by newInstance and refreshData to store the bean, and by initVariables to
     * read it.
     */
    private static final String FRAGMENT_OTHER="frag_info_other";
    private String loadUrl="";
    /**
     * Gate for initData, set from the target's prefix; any other scheme or a relative path keeps
     * it false.
     */
    boolean canload=false;
    /**
     * 创建当前的fragmentd对象
     * @param besPokeTopBean
     * @return 返回当前的fragment对象
     */
    public static OtherFragment newInstance(BesPokeTopBean besPokeTopBean) {
        OtherFragment fragment = new OtherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(FRAGMENT_OTHER,besPokeTopBean);
        fragment.setArguments(bundle);
        if(besPokeTopBean!=null){
            fragment.setTitle(besPokeTopBean.getName());
        }
        return fragment;
    }

    @Override
    public void initVariables(Bundle bundle) {
        besPokeTopBean=bundle.getParcelable(FRAGMENT_OTHER);
        // canload is only raised here; a target that fails the case-sensitive prefix test leaves
        // the initial false in place.
        loadUrl=besPokeTopBean.getTarget();
        if(loadUrl.startsWith("http://")||loadUrl.startsWith("https://")){
            canload=true;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.other_fragment;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        webContent=rootView.findViewById(R.id.web_content);
        // The view is added to web_content at runtime, so initData finds it null until initViews
        // has run.
        bridgeWebView=new BridgeWebView(getActivity());
        webContent.addView(bridgeWebView);
        return rootView;
    }

    @Override
    protected void initData() {
        // Nothing is loaded unless the view exists and the target passed the prefix check.
        if(bridgeWebView!=null&&canload){
            bridgeWebView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
    /**
     * The bean is stored in the bundle, and the URL used by initData is updated from its
     * target.
     */
    public void refreshData(BesPokeTopBean besPokeTopBean) {
        if (besPokeTopBean != null){
            this.besPokeTopBean = besPokeTopBean;
            loadUrl=besPokeTopBean.getTarget();
            canload=loadUrl.startsWith("http://")||loadUrl.startsWith("https://");
            Bundle bundle = getArguments();
            if (bundle != null){
                bundle.putParcelable(FRAGMENT_OTHER,besPokeTopBean);
            }
            if (isFragmentVisible()){
                initData();
            }else{
                setForceLoad(true);
            }
        }
    }
}
