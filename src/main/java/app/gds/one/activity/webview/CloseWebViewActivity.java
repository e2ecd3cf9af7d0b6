/*
 * Hosts a bridged web view that loads a page address read from the launch extras, can append the
 * saved token to it, and reacts to page events for title, progress, load errors and back
 * navigation. fillWidget needs the handler made in initViews and the fields read in obtainData,
 * because it either shows a loading layout and builds the web view 3000 ms later, or builds it at
 * once. Script injected after loading reports share data, which fills a ResourcesManager and shows
 * the share button. Share results come back through the platform callbacks and are posted to the
 * handler as toasts. A page's file upload request goes through a camera check, then the camera or
 * an image picker, and the chosen Uri goes back to whichever ValueCallback the page supplied.
 */
package app.gds.one.activity.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseWebView;
import app.gds.one.entity.ResourcesManager;
import app.gds.one.entity.ShareActionBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.ShareActionUtils;
import app.gds.one.utils.WebViewUrlGet;
import app.gds.one.utils.WonderfulFileUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zhaopaitv.com.webutils.jsbridge.DefaultHandler;
import zhaopaitv.com.webutils.jsbridge.WebViewCallback;
import zhaopaitv.com.webutils.jsbridge.WebViewFile;
import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 * Implements WebViewCallback for page events, PlatformActionListener for share results,
 * Handler.Callback to show those results as toasts, and WebViewFile for page upload requests.
 */
public class CloseWebViewActivity extends BaseWebView implements WebViewCallback, PlatformActionListener, Handler.Callback,WebViewFile {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.closebtn)
    ImageButton closebtn;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.igRegist)
    ImageButton igregist;

    @BindView(R.id.webviewlayout)
    RelativeLayout webViewlayout;

    /**
     * obtainData replaces this with the "weburl" extra, or an empty string when that extra is
     * absent.
     */
    String url="https://h5.app.example/location.html?c=%E4%B8%AD%E5%9B%BD&d=%E5%8C%97%E4%BA%AC%E5%B8%82&g=116.653432,40.054741";

    /**
     * When "1", initWebView appends the saved token to the URL as a query parameter.
     */
    String addtoken="0";
    /**
     * When 2, initWebView swaps the URL for WebViewUrlGet's custom URL. Any other value, 1
     * included, keeps the URL that was passed in.
     */
    int ctype=-1;
    /**
     * When "1", initWebView also runs injectionSafeFragment. obtainData defaults it to "0" when
     * the extra is missing.
     */
    String needrequer="1";
    private ResourcesManager resourcesManager=null;
    /**
     * When true, fillWidget shows the loading layout first and builds the web view after 3000 ms.
     */
    private boolean isloadthr=false;
    /**
     * Runs on the main looper with this activity as its Callback, so share results become toasts
     * on the UI thread. onDestroy clears its pending messages and the delayed initWebView.
     */
    private Handler handler;
    /**
     * Upload callbacks stored by showFileChooser. Each is answered once and then nulled so that a
     * later request starts clean.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Camera output target for imageFile. onActivityResult hands it back as the picked file when
     * the capture succeeds.
     */
    private Uri imageUri;
    private File imageFile;
    /**
     * Request code for the picker. Camera results, sent under code 10, are remapped to this value.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Packs the launch options into extras that obtainData reads back; thred becomes isloadthr.
     */
    public static void actionStart(Context context, int config,String weburl,String addtoken,String needrequer,boolean thred) {
        Intent intent = new Intent(context, CloseWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("weburl", weburl);
        bundle.putInt("config", config);
        bundle.putString("addtoken", addtoken);
        bundle.putString("needrequer", needrequer);
        bundle.putBoolean("thred",thred);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Same as the other overload without a page address, so obtainData gets "" unless config 2 or
     * an extraMap target supplies one.
     */
    public static void actionStart(Context context, int config,String addtoken,String needrequer,boolean thred) {
        Intent intent = new Intent(context, CloseWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("config", config);
        bundle.putString("addtoken", addtoken);
        bundle.putString("needrequer", needrequer);
        bundle.putBoolean("thred",thred);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.closewebview;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Loading path: the inflated loading layout fills the container while the real page waits.
        if(isloadthr){
            initThree();
            if(webViewlayout==null){
                return;
            }
            webViewlayout.removeAllViews();
            webViewlayout.addView(threeView,layoutParams);
            // handler must already exist, so initViews has to run before this. onDestroy removes
            // this runnable if the activity dies first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initWebView();
                }
            },3000);
            return;
        }
        initWebView();
    }

    /**
     * Puts the bound web view back into the container, replacing any loading or error view. It
     * then sets caching by connectivity, registers this activity for callbacks and uploads, builds
     * the final URL, loads it and injects scripts.
     */
    private void initWebView(){
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if(webViewlayout==null){
            return;
        }
        webViewlayout.removeAllViews();
        webViewlayout.addView(webView,layoutParams);
        webView.setDefaultHandler(new DefaultHandler());
        if(NetworkUtils.isConnected()){
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // When offline, cached content is used even if stale, and the network is used only
            // when nothing is cached.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.setWebViewFile(this);
        webView.setWebViewCallback(this);

        if(ctype==1){

        }else if(ctype==2){
            url= WebViewUrlGet.getInstance().getCustomURL();
        }
        if(addtoken.equals("1")){
            url=url+(url.contains("?")?"&token=":"?token=")+SharedPreferenceInstance.getInstance().getToken();
        }

        webView.loadUrl(url);
        InjectionJsView.getInstance().injectionToken(webView);
        // The page reports JSON that is parsed into a ShareActionBean. A null or unparsable result
        // leaves the share button and resourcesManager unchanged.
        InjectionJsView.getInstance().injectionShare(webView, new WebviewInterface() {
            @Override
            public void shareActionSetValue(String  json) {
                if(json!=null){
                    ShareActionBean shareActionBean=new Gson().fromJson(json,ShareActionBean.class);
                    Log.v("MAC","是否分享"+(shareActionBean!=null&&shareActionBean.isShare()));
                    if(shareActionBean!=null){
                        // The share button shows only when isShare is true. resourcesManager is
                        // rebuilt on every report, so the latest report is the one onViewClicked
                        // shares.
                        if(igregist!=null)igregist.setVisibility(shareActionBean.isShare()?View.VISIBLE:View.INVISIBLE);
                        resourcesManager=new ResourcesManager(CloseWebViewActivity.this);
                        resourcesManager.setTitle(shareActionBean.getTitle());
                        resourcesManager.setImageUrl(shareActionBean.getCover());
                        resourcesManager.setText(shareActionBean.getContent());
                        resourcesManager.setUrl(shareActionBean.getHref());
                    }

                }



            }
        });
        //注入UI
        if(needrequer!=null&&needrequer.equals("1")){
            if(webView!=null){
                InjectionJsView.getInstance().injectionSafeFragment(this,webView);
            }
        }

    }
    @Override
    protected void obtainData() {
        try
        {
            Bundle data = getIntent().getExtras();
            url = data.getString("weburl","");
            addtoken = data.getString("addtoken","0");
            ctype=data.getInt("config",-1);
            needrequer = data.getString("needrequer","0");
            isloadthr=data.getBoolean("thred",false);
            String title=getIntent().getStringExtra("title");
            String summary=getIntent().getStringExtra("summary");
            String extraMap=getIntent().getStringExtra("extraMap");
            Log.v("MAC","extraMap"+extraMap);
           // A non-empty extraMap overrides the plain extras. Its "target" becomes the URL, and
           // its "needrequer" applies when present.
           if(extraMap!=null&&!extraMap.equals("")){
               JSONObject jsonObject=new JSONObject(extraMap);
               String re=jsonObject.optString("needrequer");
               // optString returns "" for a missing key, so needrequer keeps its extra value in
               // that case.
               if(!(re==null||re.equals(""))){
                   needrequer=re;
               }
               url=jsonObject.getString("target");

           }
            Log.v("MAC","url"+url+"needrequer"+needrequer+"title"+title+"summary"+summary+"extraMap"+extraMap);
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The camera writes into this cache file through imageUri in startCamera.
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, "imgcard.jpg");
        handler = new Handler(Looper.getMainLooper(), this);
        initWebError();
    }

    @Override
    public void titleTop(String s) {
        if(titleTop==null)return;
        titleTop.setText(s);
    }

    @Override
    public void startLoading() {

    }

    /**
     * The close button shows only when the web view has history to go back to, which is when back
     * alone would not leave the page.
     */
    @Override
    public void endLoading() {
        if(closebtn==null)return;
        if(webView!=null&&webView.canGoBack()) {
            closebtn.setVisibility(View.VISIBLE);
        }else{
            closebtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history first and leaves the activity only when none remains.
        if(webView!=null&&webView.canGoBack()) {
            webView.goBack();
        }else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void progress(int value) {
        if(progressBar==null)return;
        // At 100 the bar is hidden; any lower value makes it visible again.
        if(value==100){
            progressBar.setProgress(value);
            progressBar.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(value);
        }

    }

    /**
     * Replaces the web view with the error view. The retry button reloads and puts the web view
     * back. The toast appears only when offline, but the error view is shown either way.
     */
    @Override
    public void loadError() {
        final RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort("请链接网络后操作");
        }
        if(webView!=null){
            webViewlayout.removeAllViews();
            webViewlayout.addView(webError,layoutParams);
            webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.reload();
                    webViewlayout.removeAllViews();
                    webViewlayout.addView(webView,layoutParams);
                }
            });
        }



    }


    /**
     * The back button mirrors the hardware back key and the close button always finishes. The
     * share button opens the panel only after the page has reported share data.
     */
    @OnClick({R.id.ibBack, R.id.closebtn,R.id.igRegist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closebtn:
                finish();
                break;
            case R.id.ibBack:

                if(webView!=null&&webView.canGoBack()) {
                    webView.goBack();
                }else {
                    finish();
                }

                break;
            case R.id.igRegist:
                if(resourcesManager!=null){
                    ShareActionUtils.getInstance().shareViewShow(CloseWebViewActivity.this,findViewById(R.id.content_layout),CloseWebViewActivity.this,resourcesManager);
                }

                break;
        }

    }

    /**
     * Posting through the handler moves the toast onto the main looper whatever thread the result
     * arrives on. onError and onCancel do the same with their own text.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // 成功
        ResourcesManager.actionToString(i);
        String res = platform.getName() + "分享返回";
        Message message=new Message();
        message.obj=res;
        handler.sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // 失败
        ResourcesManager.actionToString(i);
        String res = platform.getName() + "失败 ";
        Message message=new Message();
        message.obj=res;
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // 取消
        ResourcesManager.actionToString(i);
        String res = platform.getName() + " 取消 ";
        Message message=new Message();
        message.obj=res;
        handler.sendMessage(message);
    }

    /**
     * Returning false lets the Handler's own handleMessage run after the toast as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        ToastUtils.showShort((String) msg.obj);
        return false;
    }

    /**
     * Drops pending toasts and the delayed initWebView so that neither runs after destruction.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    View threeView=null;
    /**
     * Inflates the loading layout and starts its image only once, so later calls reuse the same
     * view.
     */
    private  void initThree(){
        if(threeView==null)
        {
            threeView=View.inflate(this,R.layout.thred_middle,null);
            ImageView imageView=(ImageView) threeView.findViewById(R.id.gif_reload);
            GdsUtils.getInstance().load(this,imageView);
        }

    }

    /**
     * Stores whichever callbacks the web view passes. Result handling later prefers the array form
     * when it is set.
     */
    @Override
    public void showFileChooser(ValueCallback<Uri> valueCallback, ValueCallback<Uri[]> valueCallback2) {
        uploadMessage = valueCallback;
        uploadMessageAboveL = valueCallback2;

        openPhoto();
    }
    /**
     * Opens a chooser limited to images; the result arrives under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is rewritten as a picker result, carrying an intent with imageUri on
        // success or null otherwise, so both flows share the handling below.
        if (requestCode == 10) {
            requestCode = FILE_CHOOSER_RESULT_CODE;
            data = resultCode == RESULT_OK ? new Intent().setData(imageUri) : null;
        }

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // When no upload is pending, the result is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // For the single-Uri callback: null when cancelled or when no data came back.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
    /**
     * If the camera can't be used, camera permission is requested under code 1, and a grant opens
     * the camera. Otherwise the image picker opens directly.
     */
    private void openPhoto() {
        if (!PermissionEm.isCanUseCamera(CloseWebViewActivity.this)) {
            checkPermission(1, Permission.CAMERA);
        }else {
            openImageChooserActivity();
        }
    }

    private void checkPermission(int requestcode, String... permission) {
        AndPermission.with(this)
                .requestCode(requestcode)
                .permission(permission)
                .callback(permissionListener)
                .start();
    }
    /**
     * On success, code 1 starts the camera and code 2 opens the picker. On failure, code 1 answers
     * any pending upload callback with null and clears it before the toast, so the page is not
     * left holding an open request.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

            switch (requestCode) {
                case 1:
                    startCamera();
                    break;
                case 2:
                    openImageChooserActivity();
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 1:
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * A null imageFile shows an error toast and stops. Otherwise the capture writes to imageUri
     * under request code 10, which onActivityResult remaps.
     */
    private void startCamera() {

        if (imageFile == null) {

            ToastUtils.showShort(getResources().getString(R.string.unknown_error));
            return;
        }
        imageUri = UriUtils.getUriForFile(imageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 10);

    }


}
