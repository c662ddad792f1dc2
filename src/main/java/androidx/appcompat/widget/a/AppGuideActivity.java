/*
 * Shows a permission guide page in a WebView whose address comes from an OnboardingParams parcel
 * in the launching intent, and finishes at once when that parcel or its intent is missing.
 * onCreate colors the system bars, attaches a JavaScript bridge, a page client and a progress
 * listener to the WebView, then loads params.url. The lifecycle methods pass pause and resume on
 * to the WebView and tear it down on destroy, while the back key walks WebView history until the
 * local guide start page is reached. GuideHandler holds the activity weakly and loads that start
 * page on message 111.
 */
package androidx.appcompat.widget.a;

import com.anthonycr.progress.AnimatedProgressBar;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.R;

import java.lang.ref.WeakReference;

import guide.GuidePageTracker;
import unnamed.GuideJsBridge;
import unnamed.MultiWebViewClient;
import unnamed.OnboardingParams;
import unnamed.PermissionGuide;
import unnamed.TaskRunnable4;

public class AppGuideActivity extends AppCompatActivity {

    public static final int defaultCode = 0;

    /**
     * Read from the "permissionIntent" extra in onCreate. When it or its intent is null the
     * activity finishes before any view is found, so webView and progressView stay null, which is
     * why every lifecycle method below checks webView first.
     */
    public OnboardingParams params;

    /** Asked by the guide page (isClearProgress) whether it should forget the steps it has shown. */
    public boolean clearProgress;

    /**
     * Set to null in onDestroy, so callbacks that arrive later skip it.
     */
    public WebView webView;

    public AnimatedProgressBar progressView;

    /**
     * Copied from params.url and loaded first; guideUrl below is the local asset page that back
     * handling and message 111 treat as the start page.
     */
    public String url;
    public final String guideUrl = "file:///android_asset/index.html";
    /**
     * Holds the activity only through a weak reference, and its queue is emptied in onDestroy.
     */
    public final GuideHandler handler = new GuideHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.permission_guide_bg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.permission_guide_bg));
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        // The AND keeps only the light-status-bar bit of the current flags and clears every other
        // one; for example LIGHT_STATUS_BAR|LAYOUT_STABLE becomes LIGHT_STATUS_BAR, and flags
        // without that bit become 0.
        flag = (flag & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(flag);
        setContentView(R.layout.activity_permission_guide);
        params = getIntent().getParcelableExtra("permissionIntent");
        // 当权限类型不存在，跳转不存在，那就没必要继续了，结束掉算了
        if (params == null || params.intent == null) {
            finish();
            return;
        }
        progressView = findViewById(R.id.progress_view);
        webView = findViewById(R.id.webview);
        // Transparent, so the layout behind the WebView shows wherever the page draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);

        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        // The bridge is reachable from page scripts as "Permission"; it relies on JavaScript being
        // enabled above and is added before the first load, so the first page can already call it.
        webView.addJavascriptInterface(new GuideJsBridge(this), "Permission");
        webView.setWebViewClient(new MultiWebViewClient(this, (byte) 0));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressView != null) {
                    // The new value is posted to the bar's message queue and not applied inside
                    // the callback; TaskRunnable4 carries the bar and the value.
                    progressView.post(new TaskRunnable4(progressView, newProgress, (byte) 0));
                }
            }
        });
        this.url = params.url;
        GuidePageTracker.track(this);
        webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        // Teardown errors are only logged, so super.onDestroy below still runs.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            if (handler != null) {
                // A null token removes every pending callback and message, so a queued 111 cannot
                // reach a destroyed WebView.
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
                // Back is always consumed; it either navigates within the WebView or finishes.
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
        // The WebView is paused before super, while onResume calls super first and resumes the
        // WebView after it.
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

    public static final class GuideHandler extends Handler {

        public final WeakReference<AppGuideActivity> activityRef;

        public GuideHandler(AppGuideActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppGuideActivity activity = activityRef.get();
            // Messages that arrive after the activity was collected, or once it is finishing, are
            // dropped.
            if (activity != null && !activity.isFinishing()) {
                String guideUrl;
                switch (msg.what) {
                    // Reload the guide start page
                    case 111:
                        // guideUrl is a non-empty constant, so this check passes whenever the
                        // WebView still exists.
                        if (activity.webView != null && !TextUtils.isEmpty(
                                guideUrl = activity.guideUrl)) {
                            activity.webView.loadUrl(guideUrl);
                        }
                        PermissionGuide.getInstance();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
