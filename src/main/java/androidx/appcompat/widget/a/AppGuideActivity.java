package androidx.appcompat.widget.a;

import android.ab.cf.view.AnimatedProgressBar;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import applock.lockapps.fingerprint.password.locker.R;

import java.lang.ref.WeakReference;

import compat.ColorCompat;
import guide.GuidePageTracker;
import guide.PermissionGuideManager;
import permission.PermissionInfo;
import web.GuideChromeClient;

public class AppGuideActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    public PermissionInfo permissionInfo;

    public WebView webView;

    public AnimatedProgressBar progressView;

    public String url;
    public final String guideUrl = "file:///android_asset/index.html";
    public final GuideHandler handler = new GuideHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ColorCompat.Impl.getColor(this, R.color.permission_guide_bg));
        getWindow().setNavigationBarColor(ColorCompat.Impl.getColor(this, R.color.permission_guide_bg));
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        flag = (flag & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(flag);
        setContentView(R.layout.activity_permission_guide);
        permissionInfo = getIntent().getParcelableExtra("permissionIntent");
        // 当权限类型不存在，跳转不存在，那就没必要继续了，结束掉算了
        if (permissionInfo == null || permissionInfo.intent == null) {
            finish();
            return;
        }
        progressView = findViewById(R.id.progress_view);
        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);

        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        JsBridge jsBridge = new JsBridge();
        webView.addJavascriptInterface(jsBridge, "Permission");
        webView.setWebViewClient(new a_2(this));
        webView.setWebChromeClient(new GuideChromeClient(this));
        this.url = permissionInfo.url;
        GuidePageTracker.track(this);
        if (permissionInfo.type != -2) {
            PermissionGuideManager.getInstance().getClass();
        }
        webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                String currentUrl = webView.getUrl();
                boolean isIndex = !TextUtils.isEmpty(currentUrl) && currentUrl.startsWith(guideUrl);
                if (isIndex) {
                    finish();
                } else {
                    webView.stopLoading();
                    webView.goBack();
                }
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        try {
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (webView != null) {
                webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    public final class JsBridge {
        /**
         * 跳转到应用权限授权
         */
        @JavascriptInterface
        public void goToSetting() {
            AppGuideActivity activity = AppGuideActivity.this;
            PermissionGuideManager manager = PermissionGuideManager.getInstance();
            try {
                activity.startActivity(activity.permissionInfo.intent);
                manager.resultState.postValue(1);
            } catch (Exception e) {
                e.printStackTrace();
                PermissionInfo info = activity.permissionInfo;
                manager.getClass();
                boolean tryStart = false;
                tryStart = PermissionGuideManager.startFallback(activity, info);
                MutableLiveData<Integer> liveData = manager.resultState;
                if (!tryStart) {
                    liveData.postValue(-1);
                    activity.finish();
                } else {
                    liveData.postValue(2);
                }
            }
        }

        /**
         * 看视频
         */
        @JavascriptInterface
        public void watchVideo(String url) {
        }

        @JavascriptInterface
        public void closeGuide() {
            finish();
        }
    }

    public static final class GuideHandler extends Handler {

        public final WeakReference<AppGuideActivity> activityRef;

        public GuideHandler(AppGuideActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppGuideActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                String guideUrl;
                switch (msg.what) {
                    // Reload the guide start page
                    case 111:
                        if (activity.webView != null && !TextUtils.isEmpty(
                                guideUrl = activity.guideUrl)) {
                            activity.webView.loadUrl(guideUrl);
                        }
                        PermissionGuideManager.getInstance().getClass();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
