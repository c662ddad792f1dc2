/*
 * Shows a web page guiding the user to grant a permission and lets that page act on the device
 * through a JavaScript bridge named "Permission". The page URL and the PermissionIntent to launch
 * come from the starting intent; if either is missing, the activity finishes at once. The page
 * calls goToSetting to open the system settings screen and start PermissionHelper's watch, or
 * closeGuide to leave. The WebView is paused, resumed and destroyed along with the activity
 * lifecycle, and the back key walks web history before closing.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.BaseActivity;
import applock.lockapps.fingerprint.password.locker.bean.PermissionIntent;

import com.anthonycr.progress.AnimatedProgressBar;

import unnamed.GuideWebChromeClient;
import unnamed.GuideWebViewClient;
import unnamed.PermissionHelper;
import unnamed.PermissionIntentHelper;

public class PermissionGuideActivity extends BaseActivity {
    public WebView webView;
    public AnimatedProgressBar progressBar;
    public PermissionIntent permissionIntent;

    /**
     * Always false here, so the base class's skipNext one-shot has no effect on this screen.
     */
    @Override
    public boolean consumeSkip() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_permission_guide);

        String url = getIntent().getStringExtra("url");
        permissionIntent = getIntent().getParcelableExtra("permissionIntent");
        // Without a URL or an intent to launch, the guide has nothing to show or do, so the screen
        // closes before any views are touched.
        if(TextUtils.isEmpty(url) || permissionIntent == null || permissionIntent.intent == null) {
            finish();
            return;
        }
        progressBar = (AnimatedProgressBar) findViewById(R.id.progress_view);
        webView = (WebView) findViewById(R.id.webview);

        webView.setBackgroundColor(Color.TRANSPARENT);

        // Show the progress bar while loading
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }

        // JavaScript must be on for the page to reach the bridge registered just below.
        webView.getSettings().setJavaScriptEnabled(true);
        GuideJsInterface guideJsInterface = new GuideJsInterface();

        webView.addJavascriptInterface(guideJsInterface, "Permission");

        webView.setWebViewClient(new GuideWebViewClient(this));
        webView.setWebChromeClient(new GuideWebChromeClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onPause() {
        // Errors as well as exceptions from the WebView are caught and printed, so these lifecycle
        // calls always reach super.
        try {
            if (webView != null) {
                webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        try {
            if (webView != null) {
                webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                // Nulled so the null checks in later callbacks skip the destroyed view.
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it steps back in web history when possible and otherwise closes
        // the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.stopLoading();
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Methods the page can call through window.Permission; WebView runs them on its own background
     * thread, not the UI thread.
     */
    public class GuideJsInterface {

        @JavascriptInterface
        public void goToSetting() {
            try {
                // The watch starts only if the settings intent launched without throwing.
                startActivity(permissionIntent.intent);
                PermissionHelper.getInstance().startPermissionWatch(PermissionGuideActivity.this,
                        permissionIntent, true);
            } catch (Exception e) {
                e.printStackTrace();
                // If launching fails and the fallback also fails, the guide closes.
                if(!PermissionIntentHelper.openFallback(PermissionGuideActivity.this, permissionIntent)){
                    finish();
                }
            }
        }

        /**
         * Accepts the call but does nothing with the URL.
         */
        @JavascriptInterface
        public void watchVideo(String url) {
        }

        @JavascriptInterface
        public void closeGuide() {
            finish();
        }
    }
}
