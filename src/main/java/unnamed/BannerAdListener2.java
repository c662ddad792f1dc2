/*
 * A single AdListener whose behaviour depends on the kind byte. Kind 0 serves an Ad Manager banner
 * holder, kind 1 an AdMob banner holder, and kind 2, set only by the second constructor, forwards
 * to a zzeem target. The fields are typed Object and cast again in each callback, so the
 * constructor and the kind must agree. For kinds 0 and 1 they hold the holder, the Activity and
 * the Context; for kind 2 they hold a string, the ad view and the target. Kinds 0 and 1 report to
 * the holder's listener and log. Kind 0 fails with a lateinit error when the listener is missing,
 * while kind 1 skips the report.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzeem;

import java.util.Objects;

public final class BannerAdListener2 extends AdListener {
    public final byte kind;
    public final Object payload;
    public final KeyEvent.Callback view;
    public final Object context;

    /**
     * The byte is stored as given. Any value other than 0 or 1 selects the kind-2 branches, which
     * cast context to zzeem.
     */
    public BannerAdListener2(AdAdapter adHolder, Activity activity, Context context, byte b) {
        super();
        this.kind = b;
        this.payload = adHolder;
        this.view = activity;
        this.context = context;
    }

    /**
     * requireNonNull throws before any context is stored if target is null.
     */
    public BannerAdListener2(zzeem target, String str, BaseAdView baseAdView) {
        super();
        this.kind = (byte) 2;
        this.payload = str;
        this.view = baseAdView;
        Objects.requireNonNull(target);
        this.context = target;
    }

    @Override
    public void onAdClosed() {
        // Kind 2 ignores the close event.
        switch (this.kind) {
            case 0:
                LogFormat.log("AdManagerBanner:onAdClosed");
                return;
            case 1:
                LogFormat.log("AdmobBanner:onAdClosed");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        byte b = this.kind;
        Object payload = this.payload;
        Object contextObject = this.context;
        switch (b) {
            case 0: {
                Context context = (Context) contextObject;
                // Both error values go into the report and the log text. For example, a=3 and
                // b="x" yields "AdManagerBanner:onAdFailedToLoad, errorCode : 3 -> x".
                String str = loadAdError.b;
                int i = loadAdError.a;
                AdErrorReporter adErrorReporter = ((AdManagerBannerHolder) payload).listener;
                // For kind 0 a missing listener is an error and stops the callback, so nothing is
                // logged.
                if (adErrorReporter == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                adErrorReporter.onAdFailed(context, new AdError2("AdManagerBanner:onAdFailedToLoad, errorCode : " + i + " -> " + str, (byte) 0));
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                String s = "AdManagerBanner:onAdFailedToLoad errorCode:" + i + " -> " + str;
                // getClass() here only forces a null check on the instance, because logMessage is
                // static.
                alternateInstance.getClass();
                LockServiceController.logMessage(s);
                return;
            }
            case 1: {
                String str = loadAdError.b;
                int i = loadAdError.a;
                Context context = (Context) contextObject;
                AdErrorReporter adErrorReporter = ((BannerAdHolder) payload).listener;
                // For kind 1 a missing listener only skips the report; the failure is still
                // logged.
                if (adErrorReporter != null) {
                    adErrorReporter.onAdFailed(context, new AdError2("AdmobBanner:onAdFailedToLoad, errorCode : " + i + " -> " + str, (byte) 0));
                }
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                String s = "AdmobBanner:onAdFailedToLoad errorCode:" + i + " -> " + str;
                alternateInstance.getClass();
                LockServiceController.logMessage(s);
                return;
            }
            default:
                ((zzeem) contextObject).N5(zzeem.Q5(loadAdError));
                return;
        }
    }

    @Override
    public void onAdImpression() {
        byte b = this.kind;
        Object contextObject = this.context;
        Object payload = this.payload;
        switch (b) {
            case 0: {
                Context context = (Context) contextObject;
                AdErrorReporter adErrorReporter = ((AdManagerBannerHolder) payload).listener;
                if (adErrorReporter == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                adErrorReporter.onAdImpression(context);
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdManagerBanner:onAdImpression");
                return;
            }
            case 1: {
                // Unlike kind 0, the kind-1 impression is never logged, and it is dropped when
                // there is no listener.
                AdErrorReporter adErrorReporter2 = ((BannerAdHolder) payload).listener;
                if (adErrorReporter2 != null) {
                    adErrorReporter2.onAdImpression((Context) contextObject);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        byte b = this.kind;
        Object contextObject = this.context;
        KeyEvent.Callback callback = this.view;
        Object payload = this.payload;
        switch (b) {
            case 0: {
                Context context = (Context) contextObject;
                AdManagerBannerHolder bannerHolder = (AdManagerBannerHolder) payload;
                AdErrorReporter adErrorReporter = bannerHolder.listener;
                if (adErrorReporter == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                // Both banner kinds report the Activity, the ad view and an event tagged with the
                // holder's adUnitId; only the tag strings differ between kinds.
                adErrorReporter.onAdLoaded((Activity) callback, bannerHolder.adView, new AdClickEvent("AM", "B", bannerHolder.adUnitId));
                BaseAdView baseAdView = bannerHolder.adView;
                // The paid-event listener is attached after the load is reported, and only when
                // the view is non-null. Kind 0 uses a dispatcher built from the context and
                // holder.
                if (baseAdView != null) {
                    baseAdView.setOnPaidEventListener(new CallbackDispatcher(context, bannerHolder, (byte) 0));
                }
                LogFormat.log("AdManagerBanner:onAdLoaded");
                return;
            }
            case 1: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) payload;
                AdErrorReporter adErrorReporter2 = bannerAdHolder.listener;
                // In kind 1 both the report and the paid-event listener depend on the listener
                // being set; the log line runs either way.
                if (adErrorReporter2 != null) {
                    adErrorReporter2.onAdLoaded((Activity) callback, bannerAdHolder.adView, new AdClickEvent("A", "B", bannerAdHolder.adUnitId));
                    BaseAdView baseAdView2 = bannerAdHolder.adView;
                    if (baseAdView2 != null) {
                        baseAdView2.setOnPaidEventListener(new TypedHolder2(this, (byte) 0));
                    }
                }
                LogFormat.log("AdmobBanner:onAdLoaded");
                return;
            }
            default: {
                zzeem target = (zzeem) contextObject;
                String str = (String) payload;
                // Kind 2 passes the loaded view and the stored string to the target.
                target.M5((BaseAdView) callback, str);
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks are only logged here; the listener's onAdClicked is called from onAdOpened
        // instead.
        switch (this.kind) {
            case 0:
                LogFormat.log("AdManagerBanner:onAdClicked");
                return;
            case 1:
                LogFormat.log("AdmobBanner:onAdClicked");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        byte b = this.kind;
        Object payload = this.payload;
        Object contextObject = this.context;
        switch (b) {
            case 0: {
                // The log line runs before the listener check, so kind 0 logs the event even when
                // it then fails with the lateinit error.
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                Context context = (Context) contextObject;
                AdManagerBannerHolder bannerHolder = (AdManagerBannerHolder) payload;
                alternateInstance.getClass();
                LockServiceController.logMessage("AdManagerBanner:onAdOpened");
                AdErrorReporter adErrorReporter = bannerHolder.listener;
                if (adErrorReporter == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                adErrorReporter.onAdClicked(context, new AdClickEvent("AM", "B", bannerHolder.adUnitId));
                return;
            }
            case 1: {
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                Context context2 = (Context) contextObject;
                alternateInstance2.getClass();
                LockServiceController.logMessage("AdmobBanner:onAdOpened");
                BannerAdHolder bannerAdHolder = (BannerAdHolder) payload;
                AdErrorReporter adErrorReporter2 = bannerAdHolder.listener;
                if (adErrorReporter2 != null) {
                    // An opened ad is reported to the listener as a click.
                    adErrorReporter2.onAdClicked(context2, new AdClickEvent("A", "B", bannerAdHolder.adUnitId));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
