/*
 * One WebViewClient whose behaviour is chosen per instance by a kind code, with the target cast to
 * the host type that code implies: 0 AppGuideActivity, 1 PolicyActivity, 2 BrowserFragment, 3
 * UrlTitleHolder, 4 zzbx, 5 zzfxe and 6 zzs. Each overridden callback switches on the kind, runs
 * that host's handling, and otherwise falls back to the default WebViewClient behaviour. Kind and
 * target are final and set together at construction. A mismatched pair therefore fails with a
 * ClassCastException at the first callback that casts the target. The hosts share nothing with one
 * another; all state lives in the target.
 */
package unnamed;

import androidx.appcompat.widget.a.AppGuideActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfxa;
import com.google.android.gms.internal.ads.zzfxe;
import com.google.android.gms.internal.ads.zzfyc;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzbx;
import com.google.android.gms.internal.consent_sdk.zzg;

import dev.in.common.core.activity.PolicyActivity;
import dev.in.decode.Decoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class MultiWebViewClient extends WebViewClient {
    // Selects which host the callbacks are routed to.
    public final byte kind;
    /**
     * Host object. Branches cast it without checking, so its runtime type must match kind.
     */
    public final Object target;

    /**
     * General constructor. Nothing here checks that kind and target agree, so the caller must pair
     * them.
     */
    public MultiWebViewClient(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        switch (this.kind) {
            case 4:
                zzbx consentView = (zzbx) this.target;
                int i = zzbx.d;
                if (url != null && url.startsWith("consent://")) {
                    consentView.b.handleUrl(url);
                    return;
                }
                return;
            default:
                super.onLoadResource(webView, url);
                return;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 4:
                // Returning true tells WebView that the lost renderer was handled, so the app
                // process is not killed. With a null view there is nothing to detach or destroy.
                if (webView == null) {
                    return true;
                }
                renderProcessGoneDetail.didCrash();
                renderProcessGoneDetail.rendererPriorityAtExit();
                // The view is detached from its parent before destroy, because a WebView whose
                // renderer is gone cannot be used again.
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                webView.destroy();
                return true;
            case 5:
                String detailText = renderProcessGoneDetail.toString();
                String viewText = String.valueOf(webView);
                StringBuilder sb = new StringBuilder(viewText.length() + String.valueOf(detailText).length() + 36);
                // The holder's field b is reset to a new zzfyc only when c() returns this same
                // view. A lost view that the holder no longer returns leaves b untouched, but the
                // view is still destroyed.
                zzfxa webViewHolder = (zzfxe) this.target;
                if (webViewHolder.c() == webView) {
                    webViewHolder.b = new zzfyc(null);
                }
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            // Kind 4 ignores legacy load errors entirely; every other kind gets the default
            // behaviour.
            case 4:
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            // Kind 1 shows the policy page's progress bar here, and onPageFinished hides it again.
            case 1:
                ((PolicyActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(webView, url, bitmap);
                return;
            // Kind 2 lets the default run first, then shows the loading state and reports the URL
            // with false. onPageFinished reports it with true, so handlePageChanged sees a start
            // and a finish for each load.
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                super.onPageStarted(webView, url, bitmap);
                browserFragment.showLoadingState();
                browserFragment.handlePageChanged(url, false);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        String guideJson;
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, url);
                AppGuideActivity appGuideActivity = (AppGuideActivity) this.target;
                // The progress view may be absent, so it is hidden only when present.
                View view = appGuideActivity.progressView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Any URL starting with http removes pending message 111 from the activity's
                // handler. Only other URLs are checked against guideUrl, so the guide page must
                // not itself start with http.
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    appGuideActivity.handler.removeMessages(111);
                } else if (!TextUtils.isEmpty(url) && url.startsWith(appGuideActivity.guideUrl)) {
                    PermissionGuide instance = PermissionGuide.getInstance();
                    String stepData = null;
                    // Without a decoder helper the guide JSON is empty. new JSONObject("") then
                    // throws, the exception is caught, and every style and text field stays null.
                    if (instance.decoderHelper == null) {
                        guideJson = "";
                    } else {
                        String contents;
                        // Only makes sure a ConfigHolder instance exists, under the class lock so
                        // that at most one is created. contents still starts empty and is filled
                        // from the asset below.
                        synchronized (ConfigHolder.class) {
                            if (ConfigHolder.instance == null) {
                                ConfigHolder.instance = new ConfigHolder((byte) 0);
                            }
                            contents = "";
                        }
                        try {
                            // Reads the whole asset named contents into memory in 1024-byte
                            // chunks. If open fails, the outer catch leaves contents empty. If a
                            // read fails, whatever was copied so far is kept.
                            InputStream input = appGuideActivity.getResources().getAssets().open("contents");
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            try {
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                output.close();
                                input.close();
                            } catch (IOException ignored) {
                            }
                            contents = output.toString();
                        } catch (Exception ignored) {
                        }
                        // The asset text is decoded only when Decoder reports itself loaded. Any
                        // other outcome, including a thrown error, gives null, so no fields are
                        // parsed from it.
                        if (!TextUtils.isEmpty(contents)) {
                            instance.decoderHelper.getClass();
                            try {
                                if (Decoder.loaded) {
                                    guideJson = Decoder.dcs(contents);
                                } else {
                                    guideJson = null;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                                guideJson = null;
                            }
                        } else {
                            guideJson = "";
                        }
                    }
                    PermissionGuide.getInstance();
                    ApplicationInfo applicationInfo = appGuideActivity.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // A labelRes of 0 means the label is a literal string held in
                    // nonLocalizedLabel, not a resource.
                    String appName = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : appGuideActivity.getString(labelRes);
                    try {
                        // Form encoding is turned into percent-encoding by rewriting + to %20, *
                        // to %2A and %7E to ~. For example, "My App" becomes My%20App. If encoding
                        // throws, the raw name is kept.
                        appName = URLEncoder.encode(appName, TextCharsets.charset.name()).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    OnboardingParams onboardingParams = appGuideActivity.params;
                    String languageCode = onboardingParams.languageCode;
                    int stepType = onboardingParams.stepType;
                    String startColor = null;
                    String doneText = null;
                    String goSetText = null;
                    String title = null;
                    String snColor = null;
                    String endColor = null;
                    try {
                        // Colours and the title, goset and done texts always come from the en
                        // block of multi_langtext, whatever languageCode holds.
                        JSONObject config = new JSONObject(guideJson);
                        startColor = config.optString("start_color");
                        endColor = config.optString("end_color");
                        snColor = config.optString("sn_color");
                        JSONObject langTexts = config.optJSONObject("multi_langtext");
                        if (langTexts != null) {
                            JSONObject englishTexts = langTexts.optJSONObject("en");
                            if (englishTexts != null) {
                                title = englishTexts.optString("title");
                                goSetText = englishTexts.optString("goset");
                                doneText = englishTexts.optString("done");
                            }
                        }
                        JSONObject steps = config.optJSONObject("steps");
                        if (steps != null) {
                            // stepType 2 reads steps.autostart and stepType 1 reads
                            // steps.protectapp. The en object inside either is then keyed by
                            // languageCode, so for languageCode de the data is
                            // steps.autostart.en.de. Any other stepType, an empty code or a
                            // missing key leaves stepData null.
                            if (stepType == 2) {
                                JSONObject autoStart = steps.optJSONObject("autostart");
                                if (autoStart != null && autoStart.has("en")) {
                                    JSONObject autoStartTexts = autoStart.optJSONObject("en");
                                    if (!TextUtils.isEmpty(languageCode) && autoStartTexts.has(languageCode)) {
                                        stepData = autoStartTexts.optString(languageCode);
                                    }
                                }
                            } else if (stepType == 1) {
                                JSONObject protectApp = steps.optJSONObject("protectapp");
                                if (protectApp != null && protectApp.has("en")) {
                                    JSONObject protectAppTexts = protectApp.optJSONObject("en");
                                    if (!TextUtils.isEmpty(languageCode) && protectAppTexts.has(languageCode)) {
                                        stepData = protectAppTexts.optString(languageCode);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PermissionGuide.getInstance();
                    // JSONObject.put with a null value removes the key, so any text still null is
                    // simply absent from the parameters the page receives.
                    JSONObject pageParams = new JSONObject();
                    try {
                        pageParams.put("title", title);
                        pageParams.put("goset", goSetText);
                        pageParams.put("done", doneText);
                        pageParams.put("app_name", appName);
                        pageParams.put("start_color", startColor);
                        pageParams.put("end_color", endColor);
                        pageParams.put("sn_color", snColor);
                        pageParams.put("data", stepData);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Double quotes are escaped and the whole JSON is wrapped in single quotes, so
                    // the page's setParams receives it as one string argument. For example,
                    // {"title":"Hi"} is sent as setParams('{\"title\":\"Hi\"}').
                    webView.evaluateJavascript("javascript:setParams('" + pageParams.toString().replace("\"", "\\\"") + "')", null);
                }
                // Runs for every finished page of kind 0, guide or not, making the WebView
                // background fully transparent.
                appGuideActivity.webView.setBackgroundColor(Color.parseColor("#00000000"));
                return;
            case 1:
                ((PolicyActivity) this.target).progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
                return;
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                TabTitleInfo tabTitleInfo = browserFragment.faviconHolder;
                browserFragment.isLoading = false;
                // getBinding can return null, so the progress bar is hidden only when the binding
                // exists.
                ProgressOverlay progressOverlay = browserFragment.getBinding();
                if (progressOverlay != null) {
                    progressOverlay.progressBar.setVisibility(View.GONE);
                }
                browserFragment.handlePageChanged(url, true);
                // When the blank home page finishes and the view's tag holds a string starting
                // with http, that URL is loaded next. The tag is cleared first so the URL loads
                // only once, and the load is reported as a new start.
                if (TextUtils.equals("about:blank", url)) {
                    if ((webView == null ? null : webView.getTag()) instanceof String) {
                        Object tag = webView.getTag();
                        tag.getClass();
                        String pendingUrl = (String) tag;
                        if (kotlin.text.StringsKt.startsWith(pendingUrl, "http", false)) {
                            webView.setTag((Object) null);
                            webView.loadUrl(pendingUrl);
                            browserFragment.showLoadingState();
                            browserFragment.handlePageChanged(pendingUrl, false);
                        }
                    }
                }
                // The empty-title check comes first, so about:blank with no title becomes
                // Untitled. About:blank with a title becomes Home and calls cacheFavicon with a
                // null icon. Any other page keeps its own title.
                if (TextUtils.isEmpty(webView == null ? null : webView.getTitle())) {
                    tabTitleInfo.title = "Untitled";
                } else if (TextUtils.equals("about:blank", url)) {
                    tabTitleInfo.title = "Home";
                    browserFragment.cacheFavicon(url, null);
                } else {
                    tabTitleInfo.title = webView == null ? null : webView.getTitle();
                }
                // A loaded page other than the home page is kept in the history.
                if (url != null && webView != null && !TextUtils.equals("about:blank", url)) {
                    // The history entry is written on the view model's IO executor with the
                    // application context. A null title is saved as an empty string, and the time
                    // is the finish time in milliseconds.
                    BrowserHistory history = new BrowserHistory();
                    history.url = url;
                    history.title = tabTitleInfo.title != null ? tabTitleInfo.title : "";
                    history.time = System.currentTimeMillis();
                    com.talvelor.browser.home.vm.PrivacyBrowserViewModel.IO_EXECUTOR.execute(new SwitchTaskRunnable(
                            browserFragment.getViewModel(), webView.getContext().getApplicationContext(), history, (byte) 27));
                }
                super.onPageFinished(webView, url);
                return;
            case 4:
                zzbx consentView = (zzbx) this.target;
                // Sets the zzbx flag c on the first page finish only. Later finishes change
                // nothing, and kind 4 never calls the default here.
                if (!consentView.c) {
                    consentView.c = true;
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean handled = false;
        switch (this.kind) {
            case 1:
                // Kind 1 loads every link in the same view itself and then still returns the
                // default answer.
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(webView, url);
            case 3:
                // Kind 3 loads the link itself and shows its formatted form in the title view. It
                // returns true so the WebView does not load the link a second time.
                webView.loadUrl(url);
                ((UrlTitleHolder) this.target).titleView.setText(UrlTitleHolder.formatTitle(url));
                return true;
            case 4:
                zzbx consentView = (zzbx) this.target;
                int i = zzbx.d;
                if (url != null && url.startsWith("consent://")) {
                    consentView.b.handleUrl(url);
                    handled = true;
                }
                return handled;
            case 6:
                zzs adManager = (zzs) this.target;
                Context context = adManager.c;
                if (url.startsWith(adManager.N5())) {
                    return false;
                }
                // noAdLoaded and scriptLoadFailed follow the same steps and differ only in their
                // codes: 3 to zzfmy.d and 3 to x1, against 1 and 0. Both then call M5(0).
                if (url.startsWith("gmsg://noAdLoaded")) {
                    zzbh listener = adManager.f;
                    // Each listener call is null-checked and wrapped on its own, so a
                    // RemoteException from one is logged and the next step still runs.
                    if (listener != null) {
                        try {
                            listener.D1(zzfmy.d(3, null, null));
                        } catch (RemoteException e) {
                            int ignored = zze.b;
                            zzo.g("#007 Could not call remote method.", e);
                        }
                    }
                    zzbh currentListener = adManager.f;
                    if (currentListener != null) {
                        try {
                            currentListener.x1(3);
                        } catch (RemoteException e2) {
                            int ignored = zze.b;
                            zzo.g("#007 Could not call remote method.", e2);
                        }
                    }
                    adManager.M5(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    zzbh listener = adManager.f;
                    if (listener != null) {
                        try {
                            listener.D1(zzfmy.d(1, null, null));
                        } catch (RemoteException e3) {
                            int ignored = zze.b;
                            zzo.g("#007 Could not call remote method.", e3);
                        }
                    }
                    zzbh currentListener = adManager.f;
                    if (currentListener != null) {
                        try {
                            currentListener.x1(0);
                        } catch (RemoteException e4) {
                            int ignored = zze.b;
                            zzo.g("#007 Could not call remote method.", e4);
                        }
                    }
                    adManager.M5(0);
                } else {
                    if (url.startsWith("gmsg://adResized")) {
                        zzbh listener = adManager.f;
                        if (listener != null) {
                            try {
                                listener.L();
                            } catch (RemoteException e5) {
                                int ignored = zze.b;
                                zzo.g("#007 Could not call remote method.", e5);
                            }
                        }
                        String queryParameter = Uri.parse(url).getQueryParameter("height");
                        int height = 0;
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                zzf clientUtil = zzay.g.a;
                                height = zzf.b(Integer.parseInt(queryParameter), context);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        adManager.M5(height);
                    } else if (!url.startsWith("gmsg://")) {
                        zzbh listener = adManager.f;
                        if (listener != null) {
                            try {
                                listener.i1();
                                adManager.f.h1();
                            } catch (RemoteException e6) {
                                int ignored = zze.b;
                                zzo.g("#007 Could not call remote method.", e6);
                            }
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        switch (this.kind) {
            case 2:
                String extension = null;
                // A null request or URL gives a null string. That skips the swallowed-page check
                // and reaches the default just below.
                String uri = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
                // Facebook's "login disabled in WebView" error page is swallowed.
                if (uri == null || !kotlin.text.StringsKt.startsWith(uri, "https://m.facebook.com/oauth/error/?error_code=PLATFORM__LOGIN_DISABLED_FROM_WEBVIEW", false)) {
                    // Empty URLs, and any URL when there is no view, go to the default.
                    if (TextUtils.isEmpty(uri) || webView == null) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }
                    uri.getClass();
                    // A mailto link becomes an ACTION_SEND email intent carrying to, subject, body
                    // and cc, then the view is reloaded and true is returned. If parsing or launch
                    // throws, the error is printed and the default decides.
                    if (kotlin.text.StringsKt.startsWith(uri, "mailto:", false)) {
                        try {
                            MailTo mailTo = MailTo.parse(uri);
                            String to = mailTo.getTo();
                            String subject = mailTo.getSubject();
                            String body = mailTo.getBody();
                            String cc = mailTo.getCc();
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
                            intent.putExtra("android.intent.extra.TEXT", body);
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                            intent.putExtra("android.intent.extra.CC", cc);
                            intent.setType("message/rfc822");
                            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started
                            // from the application object, not from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            LockApplication.instance.startActivity(intent);
                            webView.reload();
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!kotlin.text.StringsKt.startsWith(uri, "intent://", false) && !kotlin.text.StringsKt.startsWith(uri, "market://", false) && !kotlin.text.StringsKt.startsWith(uri, "tel:", false) && !kotlin.text.StringsKt.startsWith(uri, "whatsapp://", false)) {
                        if (kotlin.text.StringsKt.startsWith(uri, "file://", false)) {
                            File file = new File(kotlin.text.StringsKt.replace(uri, "file://", "", false));
                            if (file.exists()) {
                                String filePath = file.toString();
                                // 46 is the character code of '.', so for /sdcard/a.pdf the
                                // extension is pdf. A name with no dot, or one ending in a dot,
                                // leaves the extension null.
                                int extensionStart = filePath.lastIndexOf(46) + 1;
                                if (extensionStart > 0 && filePath.length() > extensionStart) {
                                    extension = filePath.substring(extensionStart, filePath.length());
                                }
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                try {
                                    Intent viewIntent = new Intent();
                                    viewIntent.setAction("android.intent.action.VIEW");
                                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    viewIntent.setDataAndType(FileProvider.getUriForFile(LockApplication.instance, "applock.lockapps.fingerprint.password.locker.provider", file), mimeTypeFromExtension);
                                    LockApplication.instance.startActivity(viewIntent);
                                    return true;
                                } catch (Exception ignored) {
                                    System.out.println("LightningWebClient: cannot open downloaded file");
                                    return true;
                                }
                            }
                        } else if (!kotlin.text.StringsKt.startsWith(uri, "http", false) && kotlin.text.StringsKt.contains(uri, "://", false)) {
                            return true;
                        }
                    } else {
                        Intent browsableIntent = null;
                        try {
                            // Flag 1 is Intent.URI_INTENT_SCHEME. A parse failure leaves the
                            // intent null, and the default runs.
                            browsableIntent = Intent.parseUri(uri, 1);
                        } catch (URISyntaxException ignored) {
                        }
                        if (browsableIntent != null) {
                            // Adding BROWSABLE and clearing the explicit component and selector
                            // limit delivery to activities that accept browsable links. A launch
                            // failure is logged and still returns true.
                            browsableIntent.addCategory("android.intent.category.BROWSABLE");
                            browsableIntent.setComponent(null);
                            browsableIntent.setSelector((Intent) null);
                            try {
                                browsableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                LockApplication.instance.startActivity(browsableIntent);
                                return true;
                            } catch (Exception ignored) {
                                Log.e("Browser", "ActivityNotFoundException");
                                return true;
                            }
                        }
                    }
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                // The swallowed error page returns true, so the WebView never shows it.
                return true;
            case 4:
                String consentUrl = webResourceRequest.getUrl().toString();
                zzbx consentView = (zzbx) this.target;
                int i = zzbx.d;
                if (consentUrl == null || !consentUrl.startsWith("consent://")) {
                    return false;
                }
                consentView.b.handleUrl(consentUrl);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    public MultiWebViewClient(zzbx consentView) {
        // Consent constructor: fixes kind 4 and rejects a null view with a NullPointerException
        // before storing it.
        this.kind = 4;
        Objects.requireNonNull(consentView);
        this.target = consentView;
    }

    public MultiWebViewClient(BrowserFragment browserFragment) {
        // Browser constructor: fixes kind 2 and does not reject a null fragment here.
        this.kind = 2;
        this.target = browserFragment;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 0:
                // Kind 0 only obtains the PermissionGuide singleton before running the default.
                PermissionGuide.getInstance();
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            case 6:
                // This callback fires for any failed request, not only the main page. Kind 6
                // reports each failure with the same codes as scriptLoadFailed, 1 to zzfmy.d and 0
                // to x1, but does not call M5.
                zzs adManager = (zzs) this.target;
                zzbh listener = adManager.f;
                if (listener != null) {
                    try {
                        listener.D1(zzfmy.d(1, null, null));
                    } catch (RemoteException e) {
                        int ignored = zze.b;
                        zzo.g("#007 Could not call remote method.", e);
                    }
                }
                zzbh currentListener = adManager.f;
                if (currentListener != null) {
                    try {
                        currentListener.x1(0);
                    } catch (RemoteException e2) {
                        int ignored = zze.b;
                        zzo.g("#007 Could not call remote method.", e2);
                    }
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
