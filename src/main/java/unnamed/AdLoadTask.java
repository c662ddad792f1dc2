/*
 * Runnable whose byte mode picks the job: mode 5 loads a rewarded ad through the Google Mobile Ads
 * SDK, mode 7 fetches search suggestions over HTTP, and any mode without its own case, such as 8,
 * hands those suggestions to the screen. Mode 7 does its blocking network work on whatever thread
 * calls run, then posts a new mode-8 task to the UI thread. It passes the query, filter and
 * results through the generic state, context and callback fields. Those fields hold different
 * types per mode and are cast on use, so each constructor call must pair the mode with matching
 * arguments.
 */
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

public final class AdLoadTask implements Runnable {
    public final byte mode;
    public final Object state;
    public final Object context;
    public final Object callback;
    public final boolean ready;

    /**
     * Takes its arguments in a different order from the other constructor but fills the same
     * fields: the holder becomes state, the activity becomes context and the reporter becomes
     * callback.
     */
    public AdLoadTask(boolean ready, Object baseHolder, Activity activity, AdErrorReporter adErrorReporter, byte mode) {
        this.mode = mode;
        this.ready = ready;
        this.state = baseHolder;
        this.context = activity;
        this.callback = adErrorReporter;
    }

    public AdLoadTask(byte mode, Object state, Object context, Object callback, boolean ready) {
        this.mode = mode;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.ready = ready;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        boolean flag = true;
        InputStream inputStream = null;
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                // ready tells whether the ad SDK has finished initialising; if it hasn't, the load
                // is refused and the caller's reporter gets the failure.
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
                    // A missing ad configuration raises the lateinit error instead of being
                    // reported through a listener.
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        // The unit id is the first element of the config pair; the getClass call
                        // makes a null id throw, and the catch below turns that into a load
                        // failure.
                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        adapter.adUnitId = adUnitId;
                        FullScreenAdCallback rewardedCallback = new FullScreenAdCallback(applicationContext, adapter, activity);
                        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
                        // Ads are muted when either the voice setting or the device reports muted;
                        // the result is stored on the adapter and applied to the SDK before the
                        // request is sent.
                        flag = AdHelper2.isVoiceMuted(applicationContext) || DeviceUtil.isMuted(applicationContext);
                        adapter.adShown = flag;
                        AdMobInitializer.setMuted(flag);
                        RewardedAd.load(applicationContext.getApplicationContext(), adapter.adUnitId,
                                new AdManagerAdRequest(requestBuilder), new RewardedLoadCallback(adapter, rewardedCallback, applicationContext));
                    } catch (Throwable t) {
                        // Setup failures go to the adapter's own listener rather than the one
                        // passed in, and then the throwable is logged.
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
                break;
            }
            case 7: {
                SuggestionOwner state = (SuggestionOwner) this.state;
                String query = (String) this.context;
                SuggestionFilter filter = (SuggestionFilter) this.callback;
                boolean active = this.ready;
                ArrayList cachedSuggestions = SuggestionOwner.suggestionCache;

                PrivacyBrowserActivity act = state.activity;
                // sdkReady is true only while the suggestion fetch runs and is reset before the
                // results are posted.
                CommonUtils.sdkReady = true;
                ResourceSlot model = new ResourceSlot(act);
                ArrayList results = new ArrayList<>(5);
                String encodedQuery;
                try {
                    // The query is percent-encoded in ISO-8859-1 to match the charset asked of the
                    // endpoint; if that charset is unavailable, the raw query is used.
                    encodedQuery = URLEncoder.encode(query, "ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    Log.e("BaseSuggestionsModel", "Unable to encode the URL", e);
                    encodedQuery = query;
                }
                // The language code comes from model.extra, so a query of "a b" with language en
                // yields hl=en and q=a+b.
                String suggestionsUrl = LogFormat.concat("https://suggestqueries.google.com/complete/search?output=toolbar&oe=latin1&hl=",
                        (String) model.extra, "&q=", encodedQuery);
                try {
                    // Without a shared HTTP client, no request is made and the UI still receives
                    // an empty list.
                    if (ResourceSlot.sharedHttpClient != null) {
                        URL url = new URL(suggestionsUrl);
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .url(url)
                                .addHeader("Accept-Charset", "ISO-8859-1")
                                .cacheControl((okhttp3.CacheControl) model.payload)
                                .build();
                        okhttp3.OkHttpClient client = ResourceSlot.sharedHttpClient;
                        // execute blocks the calling thread until the response arrives.
                        okhttp3.ResponseBody body = client.newCall(request).execute().body();
                        if (body != null) {
                            inputStream = body.byteStream();
                        }
                    }
                } catch (IOException e) {
                    Log.e("BaseSuggestionsModel", "Problem getting search suggestions", e);
                }

                if (inputStream != null) {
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
                // The follow-up task stores the query in state, the filter in context and the
                // results in callback, which is the layout the default case reads back.
                ThreadUtils.runOnUiThread(new AdLoadTask((byte) 8, query, filter, results, active));
                return;
            }
            default: {
                String query = (String) this.state;
                SuggestionFilter filter = (SuggestionFilter) this.context;
                List results = (List) this.callback;
                boolean active = this.ready;
                SuggestionOwner state = filter.state;
                // Results for "ca" are dropped if the field already shows "cat" by the time they
                // arrive.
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
