/*
 * One mediation engine class serves three ad formats chosen by the constructor: adType 0
 * interstitial, 1 rewarded and 2 standard banner. Most operations switch on adType. createAdapter
 * and isAdapterOfType pick the matching adapter class. loadAd builds AdRequestParams from the
 * network request and the loader's sizes and starts the adapter load with a format-specific
 * listener. show and showInContainer display the loaded ad, notifyNoAd reports NO_AD to the
 * format's listener, and destroy tears the adapter down. The adapter, loader and extraData fields
 * are inherited from MediationListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public final class MediationAdEngine extends MediationListener implements ShowableEngine, ViewEngine {
    /**
     * Selects the branch in each switch; any value other than 0 and 1 takes the default branch,
     * which is the standard format in most methods but the rewarded format in show.
     */
    public final byte adType;
    /**
     * Holds an InterstitialHolder, a MultiDelegate or a StandardAdView depending on adType; the
     * casts in each branch depend on this pairing.
     */
    public final Object container;
    /**
     * Set only by the interstitial constructor and by setListener, and read by notifyNoAd only for
     * the standard format.
     */
    public Object listener;

    // Interstitial
    public MediationAdEngine(ValueWrapper valueWrapper, AdLoader3 adLoader, GifViewConfig gifViewConfig, InterstitialHolder interstitial, InterstitialHolder interstitialListener) {
        super(valueWrapper, adLoader, gifViewConfig);
        this.adType = 0;
        this.container = interstitial;
        listener = interstitialListener;
    }

    // Rewarded
    public MediationAdEngine(ValueWrapper valueWrapper, AdLoader3 adLoader, GifViewConfig gifViewConfig, MultiDelegate rewarded) {
        // The rewarded constructor leaves listener null; its container is the MultiDelegate whose
        // target notifyNoAd treats as the RewardedAd.
        super(valueWrapper, adLoader, gifViewConfig);
        adType = 1;
        this.container = rewarded;
    }

    // Standard
    public MediationAdEngine(StandardAdView standardView, ValueWrapper valueWrapper, AdLoader3 adLoader, GifViewConfig gifViewConfig) {
        super(valueWrapper, adLoader, gifViewConfig);
        adType = 2;
        this.container = standardView;
    }

    /**
     * The lifecycle hooks pause, start, stop, onAdEvent and onPrepare are empty for every format.
     */
    @Override
    public void pause() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onAdEvent(AdSize event) {
    }

    /**
     * All three branches take the same steps. Each reads the placement id, payload and server
     * params from the request, takes the width and height from loader.params, applies extraData to
     * the loader when it is non-empty, and then passes the params to the adapter.
     */
    @Override
    public final void loadAd(MediationAdapter adapter, AdNetworkRequest networkRequest, Context context) {
        AdRequestParams params;
        String placementId;
        int width;
        HashMap segmentValues;
        int height;
        switch (adType) {
            case 0:
                InterstitialAdapter interstitialAdapter = (InterstitialAdapter)adapter;
                placementId = networkRequest.placementId;
                String adm = networkRequest.payload;
                segmentValues = networkRequest.getServerParams();
                // The sizes are read before applyExtraData runs, so extra data cannot change the
                // width and height sent in this request.
                width = this.loader.params.getWidth();
                height = this.loader.params.getHeight();
                if (!TextUtils.isEmpty(this.extraData)) {
                    this.loader.applyExtraData(this.extraData);
                }
                params = new AdRequestParams(placementId, width, height, adm, segmentValues);
                // networkData is copied only when the adapter is non-null and the request carries
                // FullscreenNetworkData; otherwise the adapter keeps whatever value it had.
                if (interstitialAdapter != null && networkRequest.networkData instanceof FullscreenNetworkData) {
                    interstitialAdapter.networkData = (FullscreenNetworkData) networkRequest.networkData;
                }
                try {
                    // Any Throwable from the load, including a failure on a null adapter, is
                    // logged instead of reaching the caller, and no failure callback is issued
                    // here.
                    interstitialAdapter.load(params, new MultiAdapter(this, networkRequest,(byte) 29), context);
                }catch (Throwable th){
                    CommonUtils.logError(null, "MediationInterstitialAdEngine: Error - " + th);
                }
                break;
            case 1:
                RewardedAdapter rewardedAdapter = (RewardedAdapter)adapter;
                placementId = networkRequest.placementId;
                String adm1 = networkRequest.payload;
                segmentValues = networkRequest.getServerParams();
                width = this.loader.params.getWidth();
                height = this.loader.params.getHeight();
                if (!TextUtils.isEmpty(this.extraData)) {
                    this.loader.applyExtraData(this.extraData);
                }
                params = new AdRequestParams(placementId, width, height, adm1, segmentValues);
                if (rewardedAdapter != null && networkRequest.networkData instanceof FullscreenNetworkData) {
                    rewardedAdapter.networkData = (FullscreenNetworkData) networkRequest.networkData;
                }
                try {
                    rewardedAdapter.load(params, new EngineLoadListener((byte) 1, this, networkRequest, false), context);
                }catch (Throwable th){
                    CommonUtils.logError(null, "MediationRewardedAdEngine: Error - " + th);
                }
                break;
            default:
                StandardAdapter standardAdapter = (StandardAdapter)adapter;
                placementId = networkRequest.placementId;
                String adm2 = networkRequest.payload;
                segmentValues = networkRequest.getServerParams();
                width = this.loader.params.getWidth();
                height = this.loader.params.getHeight();
                if (!TextUtils.isEmpty(this.extraData)) {
                    this.loader.applyExtraData(this.extraData);
                }
                params = new AdRequestParams(placementId, width, height, adm2, segmentValues);
                // Banners take BannerNetworkData instead of FullscreenNetworkData.
                if (standardAdapter != null && networkRequest.networkData instanceof BannerNetworkData) {
                    standardAdapter.networkData = (BannerNetworkData) networkRequest.networkData;
                }
                try {
                    // The standard adapter also receives the size of the StandardAdView container.
                    standardAdapter.load(params,((StandardAdView) this.container).getSize(), new StandardLoadListener(this, networkRequest, (byte) 0),context);
                }catch (Throwable th){
                    CommonUtils.logError(null, "MediationStandardAdEngine: Error - " + th);
                }
                break;
        }
    }

    /**
     * With no adapter set, destroy logs and returns. Otherwise it calls the adapter's destroy,
     * logs any Throwable, and then clears adapter, so a second call only logs.
     */
    @Override
    public final void destroy() {
        switch (adType) {
            case 0:
                if (adapter == null) {
                    CommonUtils.logError(null, "MediationInterstitialAdEngine: Error - can't destroy ad, adapter is not set");
                    return;
                }
                try {
                    ((InterstitialAdapter)adapter).destroy();
                } catch (Throwable th) {
                    CommonUtils.logError(null, "MediationInterstitialAdEngine: Error - " + th);
                }
                adapter = null;
                break;
            case 1:
                if (adapter == null) {
                    CommonUtils.logError(null, "MediationRewardedAdEngine: Error - can't destroy ad, adapter is not set");
                    return;
                }
                try {
                    ((RewardedAdapter)adapter).destroy();
                } catch (Throwable th) {
                    CommonUtils.logError(null, "MediationRewardedAdEngine: Error - " + th);
                }
                adapter = null;
                break;
            default:
                // For banners the container's views are removed after this check and before the
                // adapter is destroyed, even if that destroy then fails.
                if (adapter == null) {
                    CommonUtils.logError(null, "MediationStandardAdEngine: Error - can't destroy ad, adapter is not set");
                    return;
                }
                ((StandardAdView)container).removeAllViews();
                try {
                    ((StandardAdapter)adapter).destroy();
                } catch (Throwable th) {
                    CommonUtils.logError(null, "MediationStandardAdEngine: Error - " + th);
                }
                adapter = null;
                break;
        }
    }

    /**
     * Each branch reports NO_AD to its format's listener when one is set and otherwise does
     * nothing: the interstitial's listener, the rewarded ad's listener, or for banners the
     * MultiDelegate held in listener.
     */
    @Override
    public final void notifyNoAd() {
        AdErrorCode defaultCode = AdErrorCode.DEFAULT;
        AdErrorCode noAdCode = AdErrorCode.NO_AD;
        switch (adType) {
            case 0:
                InterstitialHolder holder = (InterstitialHolder) this.container;
                InterstitialAd2 interstitialAd = (InterstitialAd2) holder.ad;
                ViewLifecycleObserver observer = interstitialAd.listener;
                if (observer != null) {
                    observer.onDispatch(noAdCode, interstitialAd);
                    return;
                }
                return;
            case 1:
                MultiDelegate delegate = (MultiDelegate) container;
                RewardedAd rewardedAd = (RewardedAd) delegate.target;
                RewardListener rewardListener = rewardedAd.listener;
                if (rewardListener != null) {
                    rewardListener.onNoAd(noAdCode, rewardedAd);
                    return;
                }
                return;
            default:
                MultiDelegate standardListener = (MultiDelegate) this.listener;
                if (standardListener != null) {
                    standardListener.reportError(noAdCode);
                    return;
                }
                return;
        }
    }

    /**
     * Casts container to StandardAdView, which only the standard format's container is.
     */
    @Override
    public void showInContainer() {
        display(((StandardAdView) this.container).getContext());
    }

    @Override
    public void setListener(MultiDelegate multiDelegate) {
        this.listener = multiDelegate;
    }

    /**
     * show has no banner case: any adType other than 0 runs the rewarded branch and casts
     * container to MultiDelegate.
     */
    @Override
    public void show(Context context) {
        MediationAdapter currentAdapter;
        switch (adType) {
            case 0:
                currentAdapter = this.adapter;
                // With no adapter set, the container is told that the show failed before the error
                // is logged.
                if (currentAdapter == null) {
                    ((InterstitialHolder) this.container).onShowFailed();
                    CommonUtils.logError(null, "MediationInterstitialAdEngine: Error - can't show ad, adapter is not set");
                    return;
                }
                // Any Throwable while showing is reported to the container as a failed show and
                // then logged.
                try {
                    InterstitialAdapter interstitialAdapter = (InterstitialAdapter) currentAdapter;
                    ShowableAd ad = interstitialAdapter.ad;
                    // When the adapter has no loaded ad, the call returns without notifying
                    // onShowFailed.
                    if (ad != null) {
                        ad.show();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    ((InterstitialHolder) this.container).onShowFailed();
                    CommonUtils.logError(null, "MediationInterstitialAdEngine: Error - " + th);
                    return;
                }

            default:
                currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    ((MultiDelegate) this.container).onShowFailed();
                    CommonUtils.logError(null, "MediationRewardedAdEngine: Error - can't show ad, adapter is not set");
                    return;
                }
                try {
                    RewardedAdapter rewardedAdapter = (RewardedAdapter) currentAdapter;
                    ShowableAd rewardedShowable = rewardedAdapter.ad;
                    if (rewardedShowable != null) {
                        rewardedShowable.show();
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    ((MultiDelegate) this.container).onShowFailed();
                    CommonUtils.logError(null, "MediationRewardedAdEngine: Error - " + th2);
                    return;
                }
        }
    }

    /**
     * createAdapter and isAdapterOfType must name the same class for each adType, so that an
     * adapter built here passes the type check.
     */
    @Override
    public final MediationAdapter createAdapter() {
        switch (adType) {
            case 0:
                return new InterstitialAdapter();
            case 1:
                return new RewardedAdapter();
            default:
                return new StandardAdapter();
        }
    }

    @Override
    public final boolean isAdapterOfType(MediationAdapter adapter) {
        switch (adType) {
            case 0:
                return adapter instanceof InterstitialAdapter;
            case 1:
                return adapter instanceof RewardedAdapter;
            default:
                return adapter instanceof StandardAdapter;
        }
    }

    @Override
    public void onPrepare() {
    }
}
