/*
 * Shows a policy page. onCreate builds the screen from the intent extras: it tints the title bar,
 * shows or hides the contact line, and loads the url into the web view with a MultiWebViewClient.
 * Back navigation steps through the page history before the activity closes. onDestroy releases
 * the web view and nulls the field, which is why onBackPressed checks it for null.
 */
package dev.in.common.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.InsetsCompat;
import unnamed.InsetsImplBase;
import unnamed.MultiWebViewClient;
import unnamed.ViewInsetsHelper;

/**
 * Shows a policy page (privacy policy, terms) in a web view under a title bar in the caller's color.
 * Extras: "url", "title", "color", "email" (the contact shown under the page) and "dark".
 */
public class PolicyActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public View titleBar;

    /** Pads the page by the system bars so it is not drawn under them. */
    public static InsetsCompat applyInsets(PolicyActivity activity, View view, InsetsCompat insets) {
        // Only the top and bottom padding change. The left and right padding keep their current
        // values, and the same insets object is returned to the caller.
        InsetsImplBase impl = insets.impl;
        view.setPadding(view.getPaddingLeft(), impl.getInsets(1).top, view.getPaddingRight(), impl.getInsets(2).bottom);
        return insets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        View root = findViewById(R.id.policy_root);
        // The padding is reapplied through applyInsets whenever the root receives new insets, for
        // example when the system bars appear or hide.
        ViewInsetsHelper.ListenerSetter.setInsetsListener(root, (v, insets) -> applyInsets(this, v, insets));
        titleBar = findViewById(R.id.policy_title_bar);
        TextView titleView = findViewById(R.id.policy_title);
        TextView emailView = findViewById(R.id.policy_email);
        progressBar = findViewById(R.id.policy_progress);
        webView = findViewById(R.id.policy_web_view);
        findViewById(R.id.policy_back).setOnClickListener(v -> finish());

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String email = getIntent().getStringExtra("email");
        // Falls back to the primary_color resource when the caller passes no color.
        titleBar.setBackgroundColor(getIntent().getIntExtra("color", getColor(R.color.primary_color)));
        titleView.setText(title);
        emailView.setText(email);
        // The contact line is removed from the layout when the extra is null or empty, so it takes
        // no space.
        emailView.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MultiWebViewClient(this, (byte) 1));
        // With no url the web view stays blank, but the title bar and back button still work.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages opened inside the web view. Only when there is no
        // history left does it close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // destroy frees the web view's resources. Nulling the field makes a later onBackPressed
        // skip it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
