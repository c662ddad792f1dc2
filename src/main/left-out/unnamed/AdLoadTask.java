// Left out of the build: cases of AdLoadTask.run() that read internals of outside libraries or names no file declares or describes (named at each block); nothing in the app reaches them (the app builds AdLoadTask only with mode 5 through AdManagerInitCallback, mode 7 from SuggestionFilter and the result mode). Moved verbatim from src/main/java/unnamed/AdLoadTask.java; not compiled.
// case 0 of run() (AdManagerBannerAd: no file declares it; BannerAdListener has no such form)
                boolean ready = this.ready;
                /**
                 * Banner mode: state is the banner holder, context must be an Activity, and
                 * callback is the reporter used only when the SDK is not ready. Failures after
                 * that point go to the banner's own listener instead.
                 */
                AdManagerBannerAd bannerAd = (AdManagerBannerAd) this.state;
                Activity activity = (Activity) this.context;
                AdErrorReporter listener = (AdErrorReporter) this.callback;
                /**
                 * When not ready, the failure goes to the reporter from callback with the Activity
                 * as context, and nothing is created or loaded.
                 */
                if (!ready) {
                    listener.onAdFailed(activity, new AdError2("AdManagerBanner:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                TypedHolder adConfig = bannerAd.adConfig;
                /**
                 * If throwLateinitError returns rather than throwing, throw null still raises a
                 * NullPointerException, so a missing adConfig never reaches the load below.
                 */
                if (adConfig == null) {
                    AppUtils3.throwLateinitError("adConfig");
                    throw null;
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        AdManagerAdView newAdView = new AdManagerAdView(applicationContext);
                        // The new view is stored on the holder before sizing, so the null checks
                        // below read it back from there. adConfig.first is the ad unit id, and a
                        // null id makes getClass() throw inside the try, which ends in an
                        // onAdFailed report.
                        bannerAd.adView = newAdView;
                        newAdView.setAdSizes(bannerAd.getAdSize(activity));

                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        bannerAd.adUnitId = adUnitId;
                        BaseAdView baseAdView = bannerAd.adView;
                        if (baseAdView != null) {
                            baseAdView.setAdUnitId(adUnitId);
                        }

                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                        // Muting is only ever lifted here: with neither the voice setting nor the
                        // device muted, setMuted(false) is called. If either is muted, the earlier
                        // mute setting is left as it was.
                        if (!AdHelper2.isVoiceMuted(applicationContext) && !DeviceUtil.isMuted(applicationContext)) {
                            AdMobInitializer.setMuted(false);
                        }

                        AdManagerAdView adView = bannerAd.adView;
                        if (adView != null) {
                            // loadAd runs only when the stored view is not null. A failure while
                            // constructing it has already jumped to the catch.
                            adView.loadAd(new AdManagerAdRequest(builder));
                        }

                        baseAdView = bannerAd.adView;
                        if (baseAdView != null) {
                            // The listener is attached after loadAd is called, and it is handed
                            // the holder, the Activity and the application context.
                            baseAdView.setAdListener(new BannerAdListener(bannerAd, activity, applicationContext, (byte) 0));
                        }
                    } catch (Throwable t) {
                        // Any Throwable from building, sizing or loading is reported through the
                        // holder's listener with the application context, then passed to
                        // logException. A missing listener ends the branch with the same lateinit
                        // failure as adConfig.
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
// case 1 of run() (AdManagerInterstitialWrapper: no file declares it)
                boolean ready = this.ready;
                /**
                 * Interstitial mode follows the banner steps, but the load starts through the
                 * static AdManagerInterstitialAd.load. Its result arrives later through
                 * InterstitialLoadCallback, so run() returns before any ad is ready.
                 */
                AdManagerInterstitialWrapper interstitial = (AdManagerInterstitialWrapper) this.state;
                Context activity = (Activity) this.context;
                AdErrorReporter listener = (AdErrorReporter) this.callback;
                if (!ready) {
                    listener.onAdFailed(activity, new AdError2("AdManagerInterstitial:Admob has not been inited or is initing", (byte) 0));
                    return;
                }

                Context applicationContext = activity.getApplicationContext();
                /**
                 * This null check sits outside the try, so a null application context throws out
                 * of run() instead of being reported through onAdFailed.
                 */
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
                        // Unlike the banner case, the mute state is always written. Example: voice
                        // muted false and device muted true gives flag true, which is stored on
                        // the wrapper and passed to setMuted(true).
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
                        // The failure message names the interstitial type, and the cause goes to
                        // logException separately.
                        errorListener.onAdFailed(applicationContext, new AdError2("AdManagerInterstitial:load exception, please check log", (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
// case 2 of run() (NativeAdHandler, NativeLoadListener: no file declares them)
                boolean ready = this.ready;
                AdmobNativeBannerSlot admobNativeBannerSlot = (AdmobNativeBannerSlot) this.state;
                /**
                 * The slot's adName starts each failure message, so with adName X the not-ready
                 * message begins with X followed by the fixed text.
                 */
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
                        if (!AdHelper2.isVoiceMuted(applicationContext) && !DeviceUtil.isMuted(applicationContext)) {
                            AdMobInitializer.setMuted(false);
                        }
                        adUnitPath.getClass();
                        admobNativeBannerSlot.adUnitId = adUnitPath;
                        // The loader builder gets the ad handler and the load listener, then the
                        // native options built from the slot's placement. Only after that is the
                        // loader built and its request sent.
                        AdLoader.Builder builder = new AdLoader.Builder(applicationContext, adUnitPath);
                        Context activityContext = activity.getApplicationContext();
                        builder.b(new NativeAdHandler(admobNativeBannerSlot, activityContext, activity, (byte) 1));
                        builder.c(new NativeLoadListener(applicationContext, admobNativeBannerSlot, (byte) 0));
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        // Fields of the SDK option builders are set directly. Case 3 repeats these
                        // values, except that it also sets field a of the video options builder to
                        // true.
                        builder2.c = false;
                        builder2.a = false;
                        builder2.e = admobNativeBannerSlot.placement;
                        builder2.b = 2;
                        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
                        builder2.d = new VideoOptions(videoBuilder);
                        builder.withNativeAdOptions(new NativeAdOptions(builder2));
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The request goes out through a loader built from the builder at this
                        // point, so the handler, listener and options set above all apply to it.
                        builder.build().loadAd(new AdRequest(requestBuilder));
                    } catch (Throwable t) {
                        errorListener = admobNativeBannerSlot.listener;
                        if (errorListener == null) {
                            AppUtils3.throwLateinitError("listener");
                            throw null;
                        }

                        // A caught Throwable is reported with the application context through the
                        // slot's own listener, not through the callback reporter used when the SDK
                        // is not ready.
                        errorListener.onAdFailed(applicationContext, new AdError2(LogFormat.concat(configName, ":load exception, please check log"), (byte) 0));
                        LockServiceController logger = LockServiceController.getAlternateInstance();
                        logger.getClass();
                        LockServiceController.logException(t);
                    }

                    return;
                }
// case 3 of run() (NativeAdHandler, NativeLoadListener: no file declares them)
                boolean ready = this.ready;
                /**
                 * Card mode repeats the native banner steps, with handler kind 2 and load listener
                 * kind 1 instead of 1 and 0. It builds the loader from the application context's
                 * own application context.
                 */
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
                        // The card load's options differ from the native banner case only here.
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
// case 4 of run() (OpenAdLoadCallback and AdMobInitializer.reset(): no file declares them)
                boolean ready = this.ready;
                /**
                 * Open-ad mode makes the same not-ready and adConfig checks as the other cases,
                 * then starts the app-open load through AppOpenAd.load.
                 */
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
                    // The reset runs before the try, so an exception it throws is not turned into
                    // an onAdFailed report.
                    if (adManagerOpenAdWrapper.resetOnLoad) {
                        AdMobInitializer.reset();
                    }

                    try {
                        String adUnitId = (String) adConfig.first;
                        adUnitId.getClass();
                        adManagerOpenAdWrapper.adUnitId = adUnitId;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The load callback and the unit id are stored on the wrapper first and
                        // read back from it for the AppOpenAd.load call. The wrapper therefore
                        // holds the values used for the request in flight.
                        adManagerOpenAdWrapper.loadCallback = new OpenAdLoadCallback(adManagerOpenAdWrapper, applicationContext);
                        // As in the interstitial case, the mute flag is recomputed and written on
                        // every load, both to the wrapper and to setMuted.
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
// case 6 of run() (Firebase Crashlytics internals: CrashEvent, CrashReportWriter)
                // Crash mode: state is AdData whose target must be a CrashReportWriter, context is
                // the event, and callback is the metadata that supplies the session id. ready is
                // passed through to write().
                AdData adData = (AdData) this.state;
                /**
                 * Each cast throws ClassCastException when the task's fields were filled for
                 * another mode. The cast of adData.target below does the same unless that target
                 * is a CrashReportWriter.
                 */
                CrashEvent event = (CrashEvent) this.context;
                EventMetadata metadata = (EventMetadata) this.callback;
                boolean ready = this.ready;
                Log.isLoggable("FirebaseCrashlytics", 3);

                ((CrashReportWriter) adData.target).write(event, metadata.sessionId, ready);
                return;
