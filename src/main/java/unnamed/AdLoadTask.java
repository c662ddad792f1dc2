package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talvelor.browser.home.PrivacyBrowserActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable for several jobs, chosen by mode. The three Object fields hold a different type in
 * each mode and are cast in run(), so a task must be built with exactly the types its mode
 * expects, or run() throws ClassCastException.
 */
public final class AdLoadTask implements Runnable {
    public final byte mode;
    public final Object state;
    public final Object context;
    public final Object callback;
    public final boolean ready;

    /**
     * Ad-loading form: state is the ad holder, context the activity and callback the reporter used
     * when Admob is not ready. Modes 0 to 5 expect this layout.
     */
    public AdLoadTask(boolean ready, Object baseHolder, Activity activity, AdErrorReporter adErrorReporter, byte mode) {
        this.mode = mode;
        this.ready = ready;
        this.state = baseHolder;
        this.context = activity;
        this.callback = adErrorReporter;
    }

    /**
     * General form: what state, context and callback hold depends on mode, as unpacked in run().
     */
    public AdLoadTask(byte mode, Object state, Object context, Object callback, boolean ready) {
        this.mode = mode;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.ready = ready;
    }

    @Override
    public final void run() {
        // Modes: 0 banner, 1 interstitial, 2 native banner, 3 native card, 4 app-open, 5 rewarded,
        // 6 crash-report write, 7 suggestion fetch. Any other value delivers suggestion results.
        byte mode = this.mode;
        boolean flag = true;
        InputStream inputStream = null;
        switch (mode) {
            case 0: {
                boolean ready = this.ready;
                AdManagerBannerAd bannerAd = (AdManagerBannerAd) this.state;
                Activity activity = (Activity) this.context;
                AdErrorReporter listener = (AdErrorReporter) this.callback;
                // Before init finishes, the error goes to the reporter passed in, not the holder's
                // listener, and nothing is loaded.
                if (!ready) {
                    listener.onAdFailed(activity, new AdError2("AdManagerBanner:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                TypedHolder adConfig = bannerAd.adConfig;
                // adConfig must be set before the task runs. If it is missing, a late-init error
                // is thrown instead of being reported through a listener.
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        AdManagerAdView newAdView = new AdManagerAdView(applicationContext);
                        bannerAd.adView = newAdView;
                        newAdView.setAdSizes(bannerAd.getAdSize(activity));

                        String adUnitId = (String) adConfig.first;
                        // A null unit id throws here, inside the try, so it is reported as a load
                        // exception.
                        adUnitId.getClass();
                        bannerAd.adUnitId = adUnitId;
                        BaseAdView baseAdView = bannerAd.adView;
                        if (baseAdView != null) {
                            baseAdView.setAdUnitId(adUnitId);
                        }

                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                        // The banner only clears the mute flag, and only when neither check
                        // reports muted. It never calls setMuted(true), so an earlier muted state
                        // stays.
                        if (!AdHelper2.isVoiceMuted(applicationContext) && !DeviceUtil.isMuted(applicationContext)) {
                            AdMobInitializer.setMuted(false);
                        }

                        AdManagerAdView adView = bannerAd.adView;
                        if (adView != null) {
                            adView.loadAd(new AdManagerAdRequest(builder));
                        }

                        baseAdView = bannerAd.adView;
                        if (baseAdView != null) {
                            baseAdView.setAdListener(new BannerAdListener(bannerAd, activity, applicationContext, (byte) 0));
                        }
                    } catch (Throwable t) {
                        // Failures inside the try go to the holder's listener, which must be set
                        // by now. Otherwise the late-init error escapes from the catch. The
                        // Throwable is logged after the listener is told.
                        AdErrorReporter errorListener = bannerAd.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        errorListener.onAdFailed(applicationContext, new AdError2("AdManagerBanner:load exception, please check log", (byte) 0));
                        LockServiceController instance = LockServiceController.getAlternateInstance();
                        instance.getClass();
                        LockServiceController.logException(t);
                    }
                }

                return;
            }
            case 1: {
                boolean ready = this.ready;
                AdManagerInterstitialWrapper interstitial = (AdManagerInterstitialWrapper) this.state;
                Context activity = (Activity) this.context;
                AdErrorReporter listener = (AdErrorReporter) this.callback;
                if (!ready) {
                    listener.onAdFailed(activity, new AdError2("AdManagerInterstitial:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                Context applicationContext = activity.getApplicationContext();
                applicationContext.getClass();
                TypedHolder adConfig = interstitial.adConfig;
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    try {
                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        interstitial.adUnitId = adUnitId;
                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                        // Unlike the banner, mute is computed both ways, kept on the wrapper and
                        // passed to setMuted even when true.
                        flag = AdHelper2.isVoiceMuted(applicationContext) || DeviceUtil.isMuted(applicationContext);
                        interstitial.muted = flag;
                        AdMobInitializer.setMuted(flag);
                        AdManagerInterstitialAd.load(applicationContext.getApplicationContext(), adUnitId,
                                new AdManagerAdRequest(builder), new InterstitialLoadCallback(interstitial, applicationContext));
                    } catch (Throwable t) {
                        AdErrorReporter errorListener = interstitial.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }
                        errorListener.onAdFailed(applicationContext, new AdError2("AdManagerInterstitial:load exception, please check log", (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
            }
            case 2: {
                boolean ready = this.ready;
                AdmobNativeBannerSlot admobNativeBannerSlot = (AdmobNativeBannerSlot) this.state;
                // adName prefixes every message in this mode. With adName "Home", the not-ready
                // error reads "Home:Admob has not been inited or is initing".
                String configName = admobNativeBannerSlot.adName;
                Activity activity = (Activity) this.context;
                AdErrorReporter errorListener = (AdErrorReporter) this.callback;
                if (!ready) {
                    errorListener.onAdFailed(activity, new AdError2(LogFormat.concat(configName, ":Admob has not been inited or is initing"), (byte) 0));
                    return;
                }

                TypedHolder adConfig = admobNativeBannerSlot.adConfig;
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        String adUnitPath = (String) adConfig.first;
                        // This is the same one-way unmute as the banner. It runs before the unit
                        // id null check, so the flag can change even when the id is missing.
                        if (!AdHelper2.isVoiceMuted(applicationContext) && !DeviceUtil.isMuted(applicationContext)) {
                            AdMobInitializer.setMuted(false);
                        }
                        adUnitPath.getClass();
                        admobNativeBannerSlot.adUnitId = adUnitPath;
                        AdLoader.Builder builder = new AdLoader.Builder(applicationContext, adUnitPath);
                        Context activityContext = activity.getApplicationContext();
                        // NativeAdHandler gets selector 1 and NativeLoadListener 0 here, while the
                        // card mode uses 2 and 1. The selectors must stay paired with the slot
                        // class cast above.
                        builder.b(new NativeAdHandler(admobNativeBannerSlot, activityContext, activity, (byte) 1));
                        builder.c(new NativeLoadListener(applicationContext, admobNativeBannerSlot, (byte) 0));
                        // These options match the card mode except for the video flag set there.
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        builder2.c = false;
                        builder2.a = false;
                        builder2.e = admobNativeBannerSlot.placement;
                        builder2.b = 2;
                        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
                        builder2.d = new VideoOptions(videoBuilder);
                        builder.withNativeAdOptions(new NativeAdOptions(builder2));
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        builder.build().loadAd(new AdRequest(requestBuilder));
                    } catch (Throwable t) {
                        errorListener = admobNativeBannerSlot.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        errorListener.onAdFailed(applicationContext, new AdError2(LogFormat.concat(configName, ":load exception, please check log"), (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
            }
            case 3: {
                boolean ready = this.ready;
                AdmobNativeCardSlot admobNativeCardSlot = (AdmobNativeCardSlot) this.state;
                String configName = admobNativeCardSlot.adName;
                Activity activity = (Activity) this.context;
                AdErrorReporter errorListener = (AdErrorReporter) this.callback;
                if (!ready) {
                    errorListener.onAdFailed(activity, new AdError2(LogFormat.concat(configName, ":Admob has not been inited or is initing"), (byte) 0));
                    return;
                }

                TypedHolder adConfig = admobNativeCardSlot.adConfig;
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        String adUnitPath = (String) adConfig.first;
                        if (!AdHelper2.isVoiceMuted(applicationContext) && !DeviceUtil.isMuted(applicationContext)) {
                            AdMobInitializer.setMuted(false);
                        }
                        adUnitPath.getClass();
                        admobNativeCardSlot.adUnitId = adUnitPath;
                        AdLoader.Builder builder = new AdLoader.Builder(applicationContext.getApplicationContext(), adUnitPath);
                        Context activityContext = activity.getApplicationContext();
                        builder.b(new NativeAdHandler(admobNativeCardSlot, activityContext, activity, (byte) 2));
                        builder.c(new NativeLoadListener(applicationContext, admobNativeCardSlot, (byte) 1));
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        builder2.c = false;
                        builder2.a = false;
                        builder2.e = admobNativeCardSlot.placement;
                        builder2.b = 2;
                        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
                        // This is the only option that differs from the native banner mode.
                        videoBuilder.a = true;
                        builder2.d = new VideoOptions(videoBuilder);
                        builder.withNativeAdOptions(new NativeAdOptions(builder2));
                        AdRequest.Builder builder3 = new AdRequest.Builder();
                        builder.build().loadAd(new AdRequest(builder3));
                    } catch (Throwable t) {
                        errorListener = admobNativeCardSlot.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        errorListener.onAdFailed(applicationContext, new AdError2(LogFormat.concat(configName, ":load exception, please check log"), (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
            }
            case 4: {
                boolean ready = this.ready;
                AdManagerOpenAdWrapper adManagerOpenAdWrapper = (AdManagerOpenAdWrapper) this.state;
                Context activity = (Activity) this.context;
                AdErrorReporter errorListener = (AdErrorReporter) this.callback;
                if (!ready) {
                    errorListener.onAdFailed(activity, new AdError2("AdManagerOpenAd:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                TypedHolder adConfig = adManagerOpenAdWrapper.adConfig;
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    // reset() runs before the try, so an exception from it is not reported through
                    // the listener and escapes run().
                    if (adManagerOpenAdWrapper.resetOnLoad) {
                        AdMobInitializer.reset();
                    }

                    try {
                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        adManagerOpenAdWrapper.adUnitId = adUnitId;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The callback is stored on the wrapper before loading and read back from
                        // it, so the wrapper holds the same instance passed to AppOpenAd.load.
                        adManagerOpenAdWrapper.loadCallback = new OpenAdLoadCallback(adManagerOpenAdWrapper, applicationContext);
                        flag = AdHelper2.isVoiceMuted(applicationContext) || DeviceUtil.isMuted(applicationContext);
                        adManagerOpenAdWrapper.muted = flag;
                        AdMobInitializer.setMuted(flag);
                        String unitId = adManagerOpenAdWrapper.adUnitId;
                        AdRequest request = new AdRequest(requestBuilder);
                        OpenAdLoadCallback appOpenLoadCallback = adManagerOpenAdWrapper.loadCallback;
                        appOpenLoadCallback.getClass();
                        AppOpenAd.load(applicationContext, unitId, request, appOpenLoadCallback);
                    } catch (Throwable t) {
                        errorListener = adManagerOpenAdWrapper.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        errorListener.onAdFailed(applicationContext, new AdError2("AdManagerOpenAd:load exception, please check log", (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
            }
            case 5: {
                boolean initSuccess = this.ready;
                RewardedVideoAdapter adapter = (RewardedVideoAdapter) this.state;
                Activity activity = (Activity) this.context;
                AdErrorReporter listener = (AdErrorReporter) this.callback;
                if (!initSuccess) {
                    listener.onAdFailed(activity, new AdError2("AdManagerVideo:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                TypedHolder adConfig = adapter.adConfig;
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        adapter.adUnitId = adUnitId;
                        FullScreenAdCallback rewardedCallback = new FullScreenAdCallback(applicationContext, adapter, activity);
                        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
                        flag = AdHelper2.isVoiceMuted(applicationContext) || DeviceUtil.isMuted(applicationContext);
                        // In this mode the mute result is stored in adShown, not in a muted field
                        // as in the other modes.
                        adapter.adShown = flag;
                        AdMobInitializer.setMuted(flag);
                        RewardedAd.load(applicationContext.getApplicationContext(), adapter.adUnitId,
                                new AdManagerAdRequest(requestBuilder), new RewardedLoadCallback(adapter, rewardedCallback, applicationContext));
                    } catch (Throwable t) {
                        AdErrorReporter errorListener = adapter.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        errorListener.onAdFailed(applicationContext, new AdError2("AdManagerVideo:load exception, please check log", (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
            }
            case 6: {
                // Crash mode: state is AdData whose target must be a CrashReportWriter, context is
                // the event, and callback is the metadata that supplies the session id. ready is
                // passed through to write().
                AdData adData = (AdData) this.state;
                CrashEvent event = (CrashEvent) this.context;
                EventMetadata metadata = (EventMetadata) this.callback;
                boolean ready = this.ready;
                Log.isLoggable("FirebaseCrashlytics", 3);

                ((CrashReportWriter) adData.target).write(event, metadata.sessionId, ready);
                return;
            }
            case 7: {
                // Suggestion mode: state is the owner, context the raw query and callback the
                // filter that receives the results. The request runs synchronously on the calling
                // thread, then the results are posted to the UI thread.
                SuggestionOwner state = (SuggestionOwner) this.state;
                String query = (String) this.context;
                SuggestionFilter filter = (SuggestionFilter) this.callback;
                boolean active = this.ready;
                ArrayList cachedSuggestions = SuggestionOwner.suggestionCache;

                PrivacyBrowserActivity act = state.activity;
                // Raised for the duration of the fetch and cleared before the results are posted.
                CommonUtils.sdkReady = true;
                ResourceSlot model = new ResourceSlot(act);
                // Capacity hint only; the parser decides how many entries are added.
                ArrayList results = new ArrayList<>(5);
                String encodedQuery;
                try {
                    // ISO-8859-1 matches oe=latin1 and the Accept-Charset header. For example,
                    // "café au" becomes "caf%E9+au".
                    encodedQuery = URLEncoder.encode(query, "ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    Log.e("BaseSuggestionsModel", "Unable to encode the URL", e);
                    // If encoding fails, the query is sent unencoded.
                    encodedQuery = query;
                }
                // With language "en" and query "cats", the URL ends in "&hl=en&q=cats".
                String suggestionsUrl = SqlUpgrader.concat("https://suggestqueries.google.com/complete/search?output=toolbar&oe=latin1&hl=",
                        (String) model.extra, "&q=", encodedQuery);
                try {
                    // Without a client no request is made, but an empty result list is still
                    // posted.
                    if (ResourceSlot.sharedHttpClient != null) {
                        URL url = new URL(suggestionsUrl);
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .url(url)
                                .addHeader("Accept-Charset", "ISO-8859-1")
                                .cacheControl((okhttp3.CacheControl) model.payload)
                                .build();
                        okhttp3.OkHttpClient client = ResourceSlot.sharedHttpClient;
                        okhttp3.ResponseBody body = client.newCall(request).execute().body();
                        // A missing body leaves inputStream null, so nothing is parsed.
                        if (body != null) {
                            inputStream = body.byteStream();
                        }
                    }
                } catch (IOException e) {
                    // Network errors are only logged, and the results stay empty.
                    Log.e("BaseSuggestionsModel", "Problem getting search suggestions", e);
                }

                if (inputStream != null) {
                    // A parse error keeps whatever entries were added before it. The stream is
                    // closed in every case.
                    try {
                        model.parseSuggestions(inputStream, results);
                    } catch (Exception e) {
                        Log.e("BaseSuggestionsModel", "Unable to parse results", e);
                    } finally {
                        try {
                            inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }

                CommonUtils.sdkReady = false;
                // The original query travels with the results.
                ThreadUtils.runOnUiThread(new SuggestionResultTask(query, filter, results, active, (byte) 0));
                return;
            }
            default: {
                // Result mode: state is the query the results were fetched for, context the filter
                // and callback the results. This mode reads the query view, so it must run on the
                // UI thread.
                String query = (String) this.state;
                SuggestionFilter filter = (SuggestionFilter) this.context;
                List results = (List) this.callback;
                boolean active = this.ready;
                SuggestionOwner state = filter.state;
                String filterString = state.queryView.getText().toString();
                // only show results that still match the current input
                if (AppUtils3.objectsEqual(query, filterString)) {
                    state.showSuggestions(results, null, null, active);
                }
                return;
            }
        }
    }
}
