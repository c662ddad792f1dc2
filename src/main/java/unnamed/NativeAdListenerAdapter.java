/*
 * Routes Google Mobile Ads AdListener events to a target chosen by the type byte. Types 0 and 1
 * wrap an AdmobNativeBannerSlot or AdmobNativeCardSlot, log with the slot's tag, and pass clicks,
 * load failures and impressions to the slot's listener, failing hard when no listener is set.
 * Types 2 and 3 wrap a NativeAdHolder or NativeCardAdHolder, log fixed labels, and skip reporting
 * when the listener is null. Any other type treats target as a MediationNativeListener and
 * forwards events to it. For types 0 to 3, the load, open and close events are only logged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.zzd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbnn;

public final class NativeAdListenerAdapter extends AdListener implements zzg, zze, zzd {
    // 0: banner slot, 1: card slot, 2: native banner holder, 3: native card holder, otherwise a mediation listener
    public final byte type;
    /**
     * Cast to Context in cases 0 to 3 and handed to the listener; the default branch never reads
     * it.
     */
    public final Object context;
    /**
     * The listener field of this object is read on every callback, so a listener assigned after
     * construction is still used.
     */
    public final Object target;

    /**
     * Keeps argument order: obj becomes context and obj2 becomes target. Each case casts both
     * without checks, so the type byte must match their runtime classes or a ClassCastException is
     * thrown.
     */
    public NativeAdListenerAdapter(Object obj, Object obj2, byte b) {
        this.type = (byte) b;
        this.context = obj;
        this.target = obj2;
    }
    
    /**
     * Here the BaseHolder is stored as the target and the Context as the context, the reverse of
     * the argument order.
     */
    public NativeAdListenerAdapter(BaseHolder prefsBase, Context context, byte b) {
        this.type = (byte) b;
        this.target = prefsBase;
        this.context = context;
    }

    /**
     * Ignores type and always casts target to MediationNativeListener, so it works only on
     * instances whose target is one.
     */
    public void a(zzbnn zzbnn, String str) {
        ((MediationNativeListener) this.target).f(zzbnn, str);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Builds an AdClickEvent from a network code ("AM" for slots, "A" for holders), a format
        // ("NB" banner, "NC" card) and the target's index; for example, type 1 with slot index 2
        // yields AdClickEvent("AM", "NC", 2).
        switch (this.type) {
            case 0:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                Context context = (Context) this.context;
                AdmobNativeBannerSlot admobNativeBannerSlot = (AdmobNativeBannerSlot) this.target;
                LockServiceController.logMessage(admobNativeBannerSlot.tag + ":onAdClicked");
                AdErrorReporter adErrorReporter = admobNativeBannerSlot.listener;
                // Slot types require a listener. When it is unset, the lateinit helper is called,
                // and throw null raises a NullPointerException if that helper returns.
                if (adErrorReporter != null) {
                    adErrorReporter.onAdClicked(context, new AdClickEvent("AM", "NB", admobNativeBannerSlot.index));
                    return;
                }
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 1:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                Context context2 = (Context) this.context;
                AdmobNativeCardSlot admobNativeCardSlot = (AdmobNativeCardSlot) this.target;
                LockServiceController.logMessage(admobNativeCardSlot.tag + ":onAdClicked");
                AdErrorReporter adErrorReporter2 = admobNativeCardSlot.listener;
                if (adErrorReporter2 != null) {
                    adErrorReporter2.onAdClicked(context2, new AdClickEvent("AM", "NC", admobNativeCardSlot.index));
                    return;
                }
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 2:
                LockServiceController alternateInstance3 = LockServiceController.getAlternateInstance();
                Context context3 = (Context) this.context;
                // getClass() is called only to force a NullPointerException when the controller
                // instance is null; its result is discarded.
                alternateInstance3.getClass();
                LockServiceController.logMessage("AdmobNativeBanner:onAdClicked");
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                AdErrorReporter adErrorReporter3 = nativeAdHolder.listener;
                // Holder types treat a missing listener as nothing to report and return quietly.
                if (adErrorReporter3 == null) {
                    return;
                }
                adErrorReporter3.onAdClicked(context3, new AdClickEvent("A", "NB", nativeAdHolder.index));
                return;
            case 3:
                LockServiceController alternateInstance4 = LockServiceController.getAlternateInstance();
                Context context4 = (Context) this.context;
                alternateInstance4.getClass();
                LockServiceController.logMessage("AdmobNativeCard:onAdClicked");
                NativeCardAdHolder nativeCardAdHolder = (NativeCardAdHolder) this.target;
                AdErrorReporter adErrorReporter4 = nativeCardAdHolder.listener;
                if (adErrorReporter4 != null) {
                    adErrorReporter4.onAdClicked(context4, new AdClickEvent("A", "NC", nativeCardAdHolder.index));
                    return;
                }
                return;
            // Any type outside 0 to 3 hands the click to the mediation listener.
            default:
                ((MediationNativeListener) this.target).n();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        // Slots log with their own tag and holders log a fixed label; only the mediation branch
        // reports the close onward.
        switch (this.type) {
            case 0:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeBannerSlot) this.target).tag + ":onAdClosed");
                return;
            case 1:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeCardSlot) this.target).tag + ":onAdClosed");
                return;
            case 2:
                LockServiceController.logMessage("AdmobNativeBanner:onAdClosed");
                return;
            case 3:
                LockServiceController.logMessage("AdmobNativeCard:onAdClosed");
                return;
            default:
                ((MediationNativeListener) this.target).a();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each case builds one message, logs it and reuses the same text for the listener, so logs
        // and reported errors match.
        switch (this.type) {
            case 0:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                Context context = (Context) this.context;
                AdmobNativeBannerSlot admobNativeBannerSlot = (AdmobNativeBannerSlot) this.target;
                // For a slot tagged T, this gives "T:onAdFailedToLoad errorCode:<a> -> <b>", using
                // the two fields of loadAdError.
                String str = admobNativeBannerSlot.tag + ":onAdFailedToLoad errorCode:" + loadAdError.a + " -> " + loadAdError.b;
                alternateInstance.getClass();
                LockServiceController.logMessage(str);
                AdErrorReporter adErrorReporter = admobNativeBannerSlot.listener;
                if (adErrorReporter != null) {
                    // The listener receives the logged text wrapped in AdError2 with a zero byte.
                    adErrorReporter.onAdFailed(context, new AdError2(str, (byte) 0));
                    return;
                }
                // The unset-listener rule is the same as for clicks: the lateinit helper, then a
                // NullPointerException.
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 1:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                Context context2 = (Context) this.context;
                AdmobNativeCardSlot admobNativeCardSlot = (AdmobNativeCardSlot) this.target;
                String str2 = admobNativeCardSlot.tag + ":onAdFailedToLoad errorCode:" + loadAdError.a + " -> " + loadAdError.b;
                alternateInstance2.getClass();
                LockServiceController.logMessage(str2);
                AdErrorReporter adErrorReporter2 = admobNativeCardSlot.listener;
                if (adErrorReporter2 != null) {
                    adErrorReporter2.onAdFailed(context2, new AdError2(str2, (byte) 0));
                    return;
                }
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 2:
                LockServiceController alternateInstance3 = LockServiceController.getAlternateInstance();
                Context context3 = (Context) this.context;
                String str3 = "AdmobNativeBanner:onAdFailedToLoad errorCode:" + loadAdError.a + " -> " + loadAdError.b;
                alternateInstance3.getClass();
                LockServiceController.logMessage(str3);
                // The holder types report a failure only when a listener is present.
                AdErrorReporter adErrorReporter3 = ((NativeAdHolder) this.target).listener;
                if (adErrorReporter3 != null) {
                    adErrorReporter3.onAdFailed(context3, new AdError2(str3, (byte) 0));
                    return;
                }
                return;
            case 3:
                LockServiceController alternateInstance4 = LockServiceController.getAlternateInstance();
                Context context4 = (Context) this.context;
                String str4 = "AdmobNativeCard:onAdFailedToLoad errorCode:" + loadAdError.a + " -> " + loadAdError.b;
                alternateInstance4.getClass();
                LockServiceController.logMessage(str4);
                AdErrorReporter adErrorReporter4 = ((NativeCardAdHolder) this.target).listener;
                if (adErrorReporter4 != null) {
                    adErrorReporter4.onAdFailed(context4, new AdError2(str4, (byte) 0));
                    return;
                }
                return;
            // The mediation listener receives the LoadAdError object itself, not the formatted
            // string.
            default:
                ((MediationNativeListener) this.target).o(loadAdError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        // The banner types (0 and 2) forward without logging, while the card types (1 and 3) log
        // before forwarding.
        switch (this.type) {
            case 0:
                // There is no log line here; the listener alone is notified, and it must be set.
                AdErrorReporter adErrorReporter = ((AdmobNativeBannerSlot) this.target).listener;
                if (adErrorReporter != null) {
                    adErrorReporter.onAdImpression((Context) this.context);
                    return;
                }
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 1:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                Context context = (Context) this.context;
                AdmobNativeCardSlot admobNativeCardSlot = (AdmobNativeCardSlot) this.target;
                LockServiceController.logMessage(admobNativeCardSlot.tag + ":onAdImpression");
                AdErrorReporter adErrorReporter2 = admobNativeCardSlot.listener;
                if (adErrorReporter2 != null) {
                    adErrorReporter2.onAdImpression(context);
                    return;
                }
                AppUtils3.throwLateinitError("listener");
                throw null;
            case 2:
                AdErrorReporter adErrorReporter3 = ((NativeAdHolder) this.target).listener;
                if (adErrorReporter3 != null) {
                    adErrorReporter3.onAdImpression((Context) this.context);
                    return;
                }
                return;
            case 3:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                Context context2 = (Context) this.context;
                alternateInstance2.getClass();
                LockServiceController.logMessage("AdmobNativeCard:onAdImpression");
                AdErrorReporter adErrorReporter4 = ((NativeCardAdHolder) this.target).listener;
                if (adErrorReporter4 != null) {
                    adErrorReporter4.onAdImpression(context2);
                    return;
                }
                return;
            default:
                ((MediationNativeListener) this.target).onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // A successful load is only logged for types 0 to 3; nothing is forwarded to any listener.
        switch (this.type) {
            case 0:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeBannerSlot) this.target).tag + ":onAdLoaded");
                return;
            case 1:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeCardSlot) this.target).tag + ":onAdLoaded");
                return;
            case 2:
                LockServiceController.logMessage("AdmobNativeBanner:onAdLoaded");
                return;
            case 3:
                LockServiceController.logMessage("AdmobNativeCard:onAdLoaded");
                return;
            // The mediation branch does nothing on load, unlike the other events.
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        // The slots and holders only log an open; the mediation branch forwards it through i().
        switch (this.type) {
            case 0:
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeBannerSlot) this.target).tag + ":onAdOpened");
                return;
            case 1:
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                LockServiceController.logMessage(((AdmobNativeCardSlot) this.target).tag + ":onAdOpened");
                return;
            case 2:
                LockServiceController.logMessage("AdmobNativeBanner:onAdOpened");
                return;
            case 3:
                LockServiceController.logMessage("AdmobNativeCard:onAdOpened");
                return;
            default:
                ((MediationNativeListener) this.target).i();
                return;
        }
    }
}
