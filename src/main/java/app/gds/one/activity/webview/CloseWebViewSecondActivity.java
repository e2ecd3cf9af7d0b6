/*
 * Hosts a web page in a JS-bridge web view and links it to native title, progress, back and close
 * controls, sharing and file uploads. obtainData reads the launch extras into url, addtoken,
 * needrequer and isloadthr. fillWidget then either calls initWebView at once or first shows an
 * interstitial view and schedules initWebView on the main-thread handler. initWebView loads the
 * page and opens bridge calls; the page's share reply fills resourcesManager, which the share
 * button hands to ShareActionUtils. Uploads run showFileChooser, then a camera permission check,
 * then the camera or image picker, then onActivityResult, which answers the stored ValueCallback
 * and clears it.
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

import zhaopaitv.com.webutils.jsbridge.DefaultHandler;
import zhaopaitv.com.webutils.jsbridge.WebViewCallback;
import zhaopaitv.com.webutils.jsbridge.WebViewFile;
import zhaopaitv.com.webutils.view.BridgeWebView;

public class CloseWebViewSecondActivity extends BaseWebView implements WebViewCallback, PlatformActionListener, Handler.Callback,WebViewFile {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.closebtn)
    ImageButton closebtn;
    @BindView(R.id.igRegist)
    ImageButton igregist;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webviewlayout)
    RelativeLayout webViewlayout;
    /**
     * Request code for the image picker; onActivityResult rewrites camera results (code 10) to
     * this code so both use one answer path.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Main-looper handler created in initViews with this activity as its callback; it runs the
     * delayed initWebView and carries share-result toasts to handleMessage.
     */
    private Handler handler;
    /**
     * Cache file the camera writes into; when it is null, startCamera stops with an error toast.
     */
    private File imageFile;
    /**
     * Content URI for imageFile, set just before the camera opens and used as the result data when
     * the camera returns OK.
     */
    private Uri imageUri;
    private String filename = "imgcard.jpg";
    /**
     * Pending upload callbacks handed over by showFileChooser; each answer path sends a value or
     * null, then nulls the field it answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Opens the activity on the given page; obtainData reads these extras back, and the boolean
     * goes under the key "thred". An addtoken of "1" appends the stored token to the URL, and a
     * needrequer of "1" registers the extra bridge handlers.
     */
    public static void actionStart(Context context, int config, String weburl,String addtoken,String needrequer,boolean thread) {
        Log.v("MAC","secondtarget11"+weburl);
        Intent intent = new Intent(context, CloseWebViewSecondActivity.class);
        intent.putExtra("weburl", weburl);
        intent.putExtra("config", config);
        intent.putExtra("addtoken", addtoken);
        intent.putExtra("needrequer", needrequer);
        intent.putExtra("thred", thread);
        context.startActivity(intent);
    }
    /**
     * Same as above but with no URL, so the default url field is loaded.
     */
    public static void actionStart(Context context, int config, String addtoken,String needrequer,boolean thread) {
        Intent intent = new Intent(context, CloseWebViewSecondActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("addtoken", addtoken);
        intent.putExtra("needrequer", needrequer);
        intent.putExtra("thred", thread);
        context.startActivity(intent);
    }

    /**
     * Default page, replaced in obtainData when a weburl extra is present.
     */
    String url = "https://h5.app.example/location.html?c=%E4%B8%AD%E5%9B%BD&d=%E5%8C%97%E4%BA%AC%E5%B8%82&g=116.653432,40.054741";
    /**
     * String flags compared against "1" in initWebView; isloadthr chooses the delayed interstitial
     * path in fillWidget.
     */
    String addtoken = "0";
    int ctype = -1;
    String needrequer = "";
    private ResourcesManager resourcesManager = null;
    private boolean isloadthr=false;
    /**
     * Interstitial view, inflated once by initThree and reused on later calls.
     */
    View threeView =null;
    @Override
    protected void fillWidget() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Interstitial path: the layout shows threeView for 6000 ms, then initWebView swaps in the
        // web view. handler must already be set by initViews. onDestroy cancels the pending post.
        if(isloadthr){
            if (webViewlayout==null)return;
            initThree();
            webViewlayout.removeAllViews();
            webViewlayout.addView(threeView, layoutParams);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initWebView();
                }
            },6000);
        }else {
            initWebView();
        }
    }

    /**
     * Places the web view in the layout, sets cache and storage, loads url, then sends the token
     * and share bridge calls straight after loadUrl.
     */
    private void initWebView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        if (webViewlayout==null)return;
        webViewlayout.removeAllViews();
        // removeAllViews first drops the interstitial or error view, so the web view is the only
        // child.
        webViewlayout.addView(webView, layoutParams);
        webView.setDefaultHandler(new DefaultHandler());
        // Offline, the page is served from cache when it can be, rather than from the network.
        if (NetworkUtils.isConnected()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewFile(this);
        webView.setWebViewCallback(this);
        // Appends the token with the right separator: "a/b?x=1" becomes "a/b?x=1&token=T", and
        // "a/b" becomes "a/b?token=T".
        if (addtoken.equals("1")) {
            url = url + (url.contains("?") ? "&token=" : "?token=") + SharedPreferenceInstance.getInstance().getToken();
        }
        webView.loadUrl(url);
        InjectionJsView.getInstance().injectionToken(webView);
        // The page's share reply is JSON parsed into ShareActionBean. Its share flag shows or
        // hides the share button, and its fields fill a new resourcesManager, which the share
        // click needs to be non-null.
        InjectionJsView.getInstance().injectionShare(webView, new WebviewInterface() {
            @Override
            public void shareActionSetValue(String data) {
                if (data != null) {
                    Gson gson = new Gson();
                    ShareActionBean bean = gson.fromJson(data, ShareActionBean.class);
                    Log.v("MAC", "是否xain sh" + (bean != null && bean.isShare()));
                    if (bean != null) {
                        if (igregist != null) {
                            igregist.setVisibility(bean.isShare() ? View.VISIBLE : View.INVISIBLE);
                        }
                        resourcesManager = new ResourcesManager(CloseWebViewSecondActivity.this);
                        resourcesManager.setTitle(bean.getTitle());
                        resourcesManager.setImageUrl(bean.getCover());
                        resourcesManager.setText(bean.getContent());
                        resourcesManager.setUrl(bean.getHref());
                    }
                }
            }
        });
        // The native and web navigation bridge handlers are registered only when needrequer is
        // "1".
        if (needrequer != null && needrequer.equals("1")) {
            Log.v("MAC", "===" + needrequer);
            if (webView != null) {
                InjectionJsView.getInstance().injectionSafeFragment(CloseWebViewSecondActivity.this, webView);
            }
        }
    }

    @Override
    protected void obtainData() {
        try {
            // Missing extras leave url at its default, ctype at -1 and isloadthr false; addtoken
            // and needrequer take whatever the intent holds, including null.
            String weburl = getIntent().getStringExtra("weburl");
            if (weburl != null) url = weburl;
            addtoken = getIntent().getStringExtra("addtoken");
            ctype = getIntent().getIntExtra("config", -1);
            needrequer = getIntent().getStringExtra("needrequer");
            isloadthr=getIntent().getBooleanExtra("thred",false);
        } catch (Resources.NotFoundException nt) {
            nt.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, filename);
        // Bound to the main looper, so Runnables and share messages run on the UI thread whichever
        // thread posts them.
        handler = new Handler(Looper.getMainLooper(), this);
        initWebError();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.closewebview;
    }

    @Override
    public void titleTop(String titile) {
        if (titleTop == null) return;
        titleTop.setText(titile);
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void endLoading() {
        Log.v("MAC", "==加载完成==" + webView.canGoBack());
        if (closebtn == null) return;
        if (webView != null && webView.canGoBack()) {
            closebtn.setVisibility(View.VISIBLE);
        } else {
            closebtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // System back walks the web history first and leaves the activity only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void progress(int newProgress) {
        if (progressBar == null) return;
        // At 100 the bar is set full and hidden; a lower value such as 45 shows the bar at 45.
        if (newProgress == 100) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void loadError() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The error view replaces the page, and its retry button reloads and puts the web view
        // back in its place.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请链接网络后操作");
        }
        if (webView != null) {
            webViewlayout.removeAllViews();
            webViewlayout.addView(webError, layoutParams);
            webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.reload();
                    webViewlayout.removeAllViews();
                    webViewlayout.addView(webView, layoutParams);
                }
            });
        }

    }

    @OnClick({R.id.ibBack, R.id.closebtn, R.id.igRegist})
    public void onViewClicked(View view) {
        // ibBack acts like system back; closebtn always finishes; the share button does nothing
        // until the page has sent share data.
        switch (view.getId()) {
            case R.id.ibBack:
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.closebtn:
                finish();
                break;
            case R.id.igRegist://分享交互
                if (resourcesManager != null) {
                    ShareActionUtils.getInstance().shareViewShow(this, findViewById(R.id.content_layout), this, resourcesManager);
                }
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // All three share callbacks build a toast string and post it to the main-looper handler
        // rather than touching the UI directly; handleMessage shows it.
        String action = ResourcesManager.actionToString(i);
        String Text = platform.getName() + "分享成功" + action;
        Message msg = new Message();
        msg.obj = Text;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        String action = ResourcesManager.actionToString(i);
        String Text = platform.getName() + "失败 " + action;
        Message msg = new Message();
        msg.obj = Text;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        String action = ResourcesManager.actionToString(i);
        String Text = platform.getName() + " 取消 " + action;
        Message msg = new Message();
        msg.obj = Text;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        ToastUtils.showShort((String) msg.obj);
        return false;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed initWebView and any queued toasts, so none of them run after
        // destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void initThree(){
        // Inflates the interstitial only once and passes its image view to GdsUtils.load.
        if (threeView==null){
            threeView=View.inflate(this,R.layout.thred_middle,null);
            ImageView imageView=(ImageView) threeView.findViewById(R.id.gif_reload);
            GdsUtils.getInstance().load(this,imageView);
        }
    }
    @Override
    public void showFileChooser(ValueCallback<Uri> valueCallback, ValueCallback<Uri[]> valueCallbackAboveL) {
        this.uploadMessage = valueCallback;
        this.uploadMessageAboveL = valueCallbackAboveL;
        openPhoto();
    }

    private void openPhoto() {
        // Without camera permission, a request with code 1 is made, and success opens the camera;
        // if the permission is already held, the image picker opens instead.
        if (!PermissionEm.isCanUseCamera(this)) {
            checkPermission(1, Permission.CAMERA);

        } else {
            openImageChooserActivity();
        }
    }

    /**
     * 检查权限
     * requestCode
     */
    private void checkPermission(int requestCode, String[] permissions) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }

    /**
     * 权限回调
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // Code 1 opens the camera and code 2 the image picker.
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
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
                default:
                    break;

            }
            // On denial, the page's pending upload is answered with null so it does not stay
            // waiting.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }

    };

    private void startCamera() {
        if (imageFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.unknown_error));
            return;
        }
        // The capture app writes the full image to this URI instead of returning it in the result
        // intent.
        imageUri = UriUtils.getUriForFile(imageFile);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(captureIntent, 10);
    }

    private void openImageChooserActivity() {
        // Single-image picker limited to openable image content.
        Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        chooserIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(chooserIntent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera results join the picker path: OK becomes an intent whose data is imageUri, and
        // anything else becomes null.
        if (requestCode == 10) {
            requestCode = FILE_CHOOSER_RESULT_CODE;
            intent = resultCode == RESULT_OK ? new Intent().setData(imageUri) : null;
        }
        /** 图片选择器返回
         * */
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing to answer when no upload is pending, for example after a permission failure
            // already answered it.
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            Log.v("MAC",""+(uploadMessageAboveL!=null)+"======"+(uploadMessage!=null)+"===="+String.valueOf(result));

           // The array callback comes first; the single-Uri callback gets result, which is null on
           // cancel or when there is no data.
           if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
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
        // results stays null on cancel or a null intent, and the page receives that as no
        // selection.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each clip item becomes one entry, so three picked images give a three-element
                // array; a non-null data string then replaces it with a one-element array.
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
}
