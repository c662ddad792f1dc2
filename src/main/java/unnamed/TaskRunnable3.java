/*
 * A Runnable whose kind byte picks one of many unrelated jobs, each run against target with one
 * boolean flag. Kinds 0 to 5 start an AdMob banner, interstitial, native banner, native card,
 * app-open or rewarded load when flag reports that initialization is ready, and otherwise report
 * failure to the dispatcher's listener. Kinds 7 to 10 drive app-lock behaviour: a countdown error
 * callback, a lock-service check that posts a deferred task, settings banners and the busy state
 * of an unlock dialog. Kinds 11, 13, 14 and 15 call into Play services objects, kind 6 clears the
 * flag, and kind 12 and unknown kinds do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.zzbys;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzdso;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Objects;

public final class TaskRunnable3
  implements Runnable
{
  /**
   * Fixed at construction; it selects the branch in run and the type that target must have, and a
   * mismatch throws ClassCastException when run.
   */
  public final byte kind;
  public final Object target;
  /**
   * Not final because kind 6 clears it while running.
   */
  public boolean flag;
  
  public TaskRunnable3(byte kind, Object target, boolean flag)
  {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }
  
  /**
   * Any nonzero value becomes true, e.g. 1 gives true and 0 gives false; kind 7 later turns it
   * back into 1 or 0 for onError.
   */
  public TaskRunnable3(CountdownController controller, int value)
  {
    kind = 7;
    target = controller;
    flag = value != 0;
  }
  
  /**
   * Leaves flag at its default false.
   */
  public TaskRunnable3(AspectRatioFrameLayout layout)
  {
    kind = 6;
    target = layout;
  }
  
  /**
   * requireNonNull throws NullPointerException for a null service before target is assigned.
   */
  public TaskRunnable3(zzlj service, boolean enabled)
  {
    kind = 15;
    flag = enabled;
    Objects.requireNonNull(service);
    target = service;
  }
  
  @Override
  public final void run()
  {
    byte kind = this.kind;
    // 8 is View.GONE, used for the dialog's loading view in kind 10.
    int hiddenVisibility = 8;
    // Used as the mute value for kinds 1, 4 and 5, where it is set to false when sound is allowed,
    // and as a plain true in kind 15.
    boolean flagValue = true;
    switch (kind)
    {
    case 0: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Activity activity = context.activity;
        // ready reflects initialization as captured when the runnable was built; when false the
        // failure goes to the dispatcher's own listener, not the holder's.
        if (ready)
        {
          BannerAdHolder holder = (BannerAdHolder)context.holder;
          TypedHolder config = holder.config;
          Context appContext = activity.getApplicationContext();
          try
          {
            // The banner only unmutes when neither check reports muted; otherwise setMuted is not
            // called, so any earlier mute setting stays in force.
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext))) {
              AdMobInitializer.setMuted(false);
            }
            holder.adView = new AdView(appContext.getApplicationContext());
            holder.adUnitId = (String)config.first;
            holder.adView.setAdUnitId(holder.adUnitId);
            holder.adView.setAdSize(holder.getAdSize(activity));
            AdRequest.Builder builder = new AdRequest.Builder();
            holder.adView.loadAd(new AdRequest(builder));
            holder.adView.setAdListener(new BannerAdListener2(holder, activity, appContext, (byte)1));
          }
          catch (Throwable error)
          {
            // Any Throwable from building or loading the ad is reported to the holder's listener
            // when one is set and is always logged; nothing is rethrown.
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobBanner:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(activity, new AdError2("AdmobBanner:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 1: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Context launchContext = context.activity;
        if (ready)
        {
          AdmobInterstitialAd holder = (AdmobInterstitialAd)context.holder;
          TypedHolder config = holder.config;
          Context appContext = launchContext.getApplicationContext();
          try
          {
            holder.adUnitId = (String)config.first;
            String adUnitId = holder.adUnitId;
            AdRequest.Builder builder = new AdRequest.Builder();
            // Unlike the banner, the interstitial always calls setMuted: false when neither check
            // reports muted, true otherwise, and the same value is kept in requestFlag.
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext)))
            {
              holder.requestFlag = false;
              flagValue = false;
            }
            else
            {
              holder.requestFlag = true;
            }
            AdMobInitializer.setMuted(flagValue);
            InterstitialAd.load(appContext.getApplicationContext(), adUnitId, new AdRequest(builder), new InterstitialLoadCallback(holder, appContext));
          }
          catch (Throwable error)
          {
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobInterstitial:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(launchContext, new AdError2("AdmobInterstitial:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 2: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Activity activity = context.activity;
        if (ready)
        {
          NativeAdHolder holder = (NativeAdHolder)context.holder;
          TypedHolder config = holder.config;
          Context appContext = activity.getApplicationContext();
          try
          {
            String adUnitId = (String)config.first;
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext))) {
              AdMobInitializer.setMuted(false);
            }
            holder.adUnitId = adUnitId;
            AdLoader.Builder builder = new AdLoader.Builder(appContext.getApplicationContext(), adUnitId);
            Context listenerContext = activity.getApplicationContext();
            builder.forNativeAd(new NativeBannerAdLoadedListener(holder, listenerContext, activity));
            builder.withAdListener(new NativeAdListenerAdapter(appContext, holder, (byte)2));
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.c = false;
            optionsBuilder.a = false;
            // Only the placement comes from the holder; the other native option fields are fixed
            // values.
            optionsBuilder.e = holder.placement;
            optionsBuilder.b = 2;
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            optionsBuilder.d = new VideoOptions(videoBuilder);
            builder.withNativeAdOptions(new NativeAdOptions(optionsBuilder));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            builder.build().loadAd(new AdRequest(requestBuilder));
          }
          catch (Throwable error)
          {
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobNativeBanner:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(activity, new AdError2("AdmobNativeBanner:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 3: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Activity activity = context.activity;
        if (ready)
        {
          NativeCardAdHolder holder = (NativeCardAdHolder)context.holder;
          TypedHolder config = holder.config;
          Context appContext = activity.getApplicationContext();
          try
          {
            String adUnitId = (String)config.first;
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext))) {
              AdMobInitializer.setMuted(false);
            }
            holder.adUnitId = adUnitId;
            AdLoader.Builder builder = new AdLoader.Builder(appContext.getApplicationContext(), adUnitId);
            Context listenerContext = activity.getApplicationContext();
            builder.forNativeAd(new NativeCardAdListener(holder, listenerContext, activity));
            builder.withAdListener(new NativeAdListenerAdapter(appContext, holder, (byte)3));
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.c = false;
            optionsBuilder.a = false;
            optionsBuilder.e = holder.placement;
            optionsBuilder.b = 2;
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            // Apart from its own listeners, the card load differs from the native banner load only
            // in setting this video option.
            videoBuilder.a = true;
            optionsBuilder.d = new VideoOptions(videoBuilder);
            builder.withNativeAdOptions(new NativeAdOptions(optionsBuilder));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            builder.build().loadAd(new AdRequest(requestBuilder));
          }
          catch (Throwable error)
          {
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobNativeCard:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(activity, new AdError2("AdmobNativeCard:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 4: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Context launchContext = context.activity;
        if (ready)
        {
          AppOpenAdHolder holder = (AppOpenAdHolder)context.holder;
          TypedHolder config = holder.config;
          Context appContext = launchContext.getApplicationContext();
          // The extras bundle is optional; when it is absent, adForChild, commonConfig and
          // skipInit keep whatever values the holder already had, and a missing common_config
          // becomes "".
          BaseBundle extras = (Bundle)config.second;
          if (extras != null)
          {
            holder.adForChild = extras.getBoolean("ad_for_child");
            holder.commonConfig = extras.getString("common_config", "");
            holder.skipInit = extras.getBoolean("skip_init");
          }
          // Called before the request is built, so it takes effect ahead of the load.
          if (holder.adForChild) {
            AdMobInitializer.applyChildDirected();
          }
          try
          {
            holder.adUnitId = (String)config.first;
            AdRequest.Builder builder = new AdRequest.Builder();
            // Stored on the holder first so that the very instance passed to AppOpenAd.load stays
            // reachable from the holder.
            holder.loadCallback = new AppOpenLoadCallback(holder, appContext);
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext)))
            {
              holder.requestFlag = false;
              flagValue = false;
            }
            else
            {
              holder.requestFlag = true;
            }
            AdMobInitializer.setMuted(flagValue);
            AppOpenAd.load(appContext, holder.adUnitId, new AdRequest(builder), holder.loadCallback);
          }
          catch (Throwable error)
          {
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobOpenAd:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(launchContext, new AdError2("AdmobOpenAd:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 5: 
      {
        boolean ready = flag;
        InitCallbackDispatcher context = (InitCallbackDispatcher)target;
        Activity activity = context.activity;
        if (ready)
        {
          AdmobVideoAd holder = (AdmobVideoAd)context.holder;
          // The rewarded holder keeps its config in params rather than config.
          TypedHolder config = holder.params;
          Context appContext = activity.getApplicationContext();
          try
          {
            holder.adUnitId = (String)config.first;
            AdRequest.Builder builder = new AdRequest.Builder();
            if ((!AdHelper2.isVoiceMuted(appContext)) && (!DeviceUtil.isMuted(appContext)))
            {
              holder.requestFlag = false;
              flagValue = false;
            }
            else
            {
              holder.requestFlag = true;
            }
            AdMobInitializer.setMuted(flagValue);
            Context callbackContext = activity.getApplicationContext();
            FullScreenAdCallback fullScreenCallback = new FullScreenAdCallback(holder, callbackContext, activity);
            // The full-screen callback is created first and handed to RewardCallback, and the load
            // is given the activity rather than the application context.
            RewardedAd.load(activity, holder.adUnitId, new AdRequest(builder), new RewardCallback(holder, activity, fullScreenCallback, appContext));
          }
          catch (Throwable error)
          {
            AdErrorReporter listener = holder.listener;
            if (listener != null) {
              listener.onAdFailed(appContext, new AdError2("AdmobVideo:load exception, please check log", (byte)0));
            }
            LogFormat.logError(error);
          }
        }
        else
        {
          context.listener.onAdFailed(activity, new AdError2("AdmobVideo:Admob has not been inited or is initing", (byte)0));
        }
        return;
      }
    case 6: 
      {
        flag = false;
        return;
      }
    case 7: 
      {
        CountdownController controller = (CountdownController)target;
        Reference ref = controller.hostRef;
        // The host is held through a Reference, so onError runs only when the reference exists and
        // its referent is still alive; flag becomes 1 or 0.
        if ((ref != null) && (ref.get() != null)) {
          ((ResultListener3)controller.hostRef.get()).onError(flag ? 1 : 0);
        }
        return;
      }
    case 8: 
      {
        LockService service = (LockService)target;
        // Both the lock-enabled check and the overlay check must pass before any work is done.
        if (AppLockManager.getInstance(service).isLockEnabled())
        {
          LockServiceController.getDefaultInstance().getClass();
          if (LockServiceController.canShowOverlay(service))
          {
            // Load the locked app list from the database when it is not cached yet
            if (AppLockManager.getInstance(service).lockedAppList == null)
            {
              AppLockManager settings = AppLockManager.getInstance(service);
              AppLockManager lockSettings = AppLockManager.getInstance(service);
              Context appContext = service.getApplicationContext();
              ArrayList list;
              // The query runs while holding the AppLockManager instance lock, and the result is
              // stored after the lock is released.
              synchronized (lockSettings)
              {
                AppLockDatabase.getInstance().getClass();
                list = AppLockDatabase.queryApps(appContext, "select * from lock_app_info where is_locked = 1 order by app_name asc", true);
              }
              settings.setManagedAppList(list);
            }
            // The deferred task, which wraps this runnable and the current flag, is posted to the
            // service handler only when at least one locked app is known.
            if ((AppLockManager.getInstance(service).lockedAppList != null) && (!AppLockManager.getInstance(service).lockedAppList.isEmpty()))
            {
              Handler handler = service.handler;
              boolean value = flag;
              handler.post(new DeferredTask((byte)7, this, value));
            }
          }
        }
        return;
      }
    case 9: 
      {
        boolean show = flag;
        SettingsActivity activity = (SettingsActivity)((AlbumCallback)target).owner;
        try
        {
          String ignoredExtra = SettingsActivity.extraFromFakeIcon;
          activity.updateTopMargin();
          // With flag set, ads are destroyed before the banner views are evaluated.
          if (show) {
            AdHelper2.destroyAds(activity);
          }
          if (activity.fakeCrashImage != null)
          {
            if (show)
            {
              // With flag set, the three views are hidden and the method returns when debug mode
              // is off, or when it is on and the user is subscribed.
              if (!AppLockManager.getInstance(activity).isDebugMode())
              {
                activity.subscriptionLayout.setVisibility(8);
                activity.fakeCrashImage.setVisibility(8);
                activity.lockGroupImage.setVisibility(8);
                return;
              }
              AppLockManager.getInstance(activity).getClass();
              if (AppLockManager.isSubscribed(activity))
              {
                activity.subscriptionLayout.setVisibility(8);
                activity.fakeCrashImage.setVisibility(8);
                activity.lockGroupImage.setVisibility(8);
                return;
              }
            }
            // Views are reshown only when currently GONE and the user is not subscribed; the
            // debug-mode check above returns early in the subscribed case that the next check
            // would also reject.
            if (activity.subscriptionLayout.getVisibility() == 8)
            {
              if (AppLockManager.getInstance(activity).isDebugMode())
              {
                AppLockManager.getInstance(activity).getClass();
                if (AppLockManager.isSubscribed(activity)) {
                  return;
                }
              }
              AppLockManager.getInstance(activity).getClass();
              if (!AppLockManager.isSubscribed(activity))
              {
                AnalyticsLogger.logDetailedEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                activity.subscriptionLayout.setVisibility(0);
                activity.fakeCrashImage.setVisibility(0);
                activity.lockGroupImage.setVisibility(0);
              }
            }
          }
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
        }
        return;
      }
    case 10: 
      {
        UnlockConfirmDialog dialog = (UnlockConfirmDialog)target;
        boolean busy = flag;
        // Busy disables both ways of cancelling and the confirm button and shows the loading view;
        // not busy reverses all four.
        boolean interactive = !busy;
        dialog.setCanceledOnTouchOutside(interactive);
        dialog.setCancelable(interactive);
        dialog.confirmButton.setEnabled(interactive);
        dialog.loadingView.setVisibility(busy ? 0 : hiddenVisibility);
        return;
      }
    case 11: 
      ((zzbys)target).g(flag);
      return;
    case 12: 
      {
        return;
      }
    case 13: 
      ((zzj)target).d(flag, false);
      return;
    case 14: 
      {
        zzk signals = (zzk)target;
        boolean value = flag;
        // The start time lets a NullPointerException from the call be reported to signals.h
        // together with the elapsed milliseconds.
        long startMillis = System.currentTimeMillis();
        try
        {
          zzk.p(signals.j, signals.l, value, signals.m).k();
        }
        catch (NullPointerException exception)
        {
          signals.h.c(2027, System.currentTimeMillis() - startMillis, exception);
        }
        return;
      }
    case 15: 
      {
        zzlj service = (zzlj)target;
        zzic state = (zzic)service.b;
        // Read before state.y is overwritten so that the status before and after the change can be
        // compared.
        boolean wasEnabled = state.a();
        // A null stored value counts as false when comparing with the request.
        boolean previous = (state.y != null) && (state.y);
        boolean requested = flag;
        state.y = requested;
        if (previous == requested)
        {
          zzgu logger = state.f;
          zzic.h(logger);
          logger.o.b(requested, "Default data collection state already set to");
        }
        // Logs when a() did not change, or when a() now differs from the stored value, with null
        // or false counting as false; e.g. wasEnabled true, request false and a() now false gives
        // no log.
        if ((state.a() == wasEnabled) || (state.a() != ((state.y == null) || (!state.y.booleanValue()) ? false : flagValue)))
        {
          zzgu logger = state.f;
          zzic.h(logger);
          logger.l.c("Default data collection is different than actual status", requested, wasEnabled);
        }
        // I0 runs on every kind-15 call, whether or not anything was logged.
        service.I0();
        return;
      }
    default: 
      {
        return;
      }
    }
  }
}
