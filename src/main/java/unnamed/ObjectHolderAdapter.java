/*
 * Adapts one object to many callback interfaces: the byte type picks the kind, and target holds
 * the object each callback works on. Many callbacks cast target to the class they expect, such as
 * an activity, a billing query or a sorted set, and forward to it, so a callback invoked on an
 * adapter built for another kind fails with ClassCastException. The constructors choose target by
 * type, take it from a resource registry, or store a given object. Only the constructors,
 * onOptionSelected, onHide, onStart2, onStop3 and toString branch on type; the rest depend only on
 * target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import applock.lockapps.fingerprint.password.locker.activity.InstructionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.ads.IabLife;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class ObjectHolderAdapter implements RelockTimeListener, WebMessageListenerBoundaryInterface, Gate, BillingAcknowledger,
        WindowInsetsListener3, ZoomRange, MenuCallback,
        ScanCallback, FutureResolver, PurchaseQueryListener, DialogCallback, PermissionCallback,
        CaptureListener, PlaybackListener2, com.android.billingclient.api.PurchasesResponseListener {
    /**
     * Chooses the branch in the constructors, onOptionSelected, onHide, onStart2, onStop3 and
     * toString; the values tested there are 1, 5, 14, 18, 24 and 27.
     */
    public final byte type;
    /**
     * Set by every constructor except the (byte, boolean) one, which leaves it null.
     */
    public Object target;

    /**
     * Type 14 gets an empty TreeSet ordered by SortComparator, so addItem and removeItem match
     * items through that comparator; type 5 gets an AtomicInteger at 0; any other type gets a
     * CompositeComponent of ConfigHelper.kindNine and SENTINEL.
     */
    public ObjectHolderAdapter(byte type) {
        this.type = type;

        switch (this.type) {
            case 14:
                kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ComparatorInitializer.INSTANCE);
                this.target = new java.util.TreeSet(new SortComparator((byte) 10));
                break;
            case 5:
                this.target = new AtomicInteger(0);
                break;
            default:
                // SENTINEL is a static field, so it is already set here although it is declared
                // below the constructors.
                this.target = new CompositeComponent(new Object[]{ConfigHelper.kindNine, ObjectHolderAdapter.SENTINEL},
                        (byte) 23);
        }
    }

    /**
     * Type 24 fetches IncorrectJpegMetadataQuirk from the registry; any other type fetches
     * CaptureSessionOnClosedNotCalledQuirk.
     */
    public ObjectHolderAdapter(ResourceEncoderRegistry resourceEncoderRegistry, byte b) {
        this.type = b;
        switch (this.type) {
            case 24:
                this.target = (IncorrectJpegMetadataQuirk) resourceEncoderRegistry.get(IncorrectJpegMetadataQuirk.class);
                break;
            default:
                this.target = (CaptureSessionOnClosedNotCalledQuirk) resourceEncoderRegistry.get(CaptureSessionOnClosedNotCalledQuirk.class);
        }
    }

    public ObjectHolderAdapter(Object object, byte b) {
        this.type = b;
        this.target = object;
    }

    public ObjectHolderAdapter(byte b, boolean z) {
        this.type = b;
    }

    /**
     * An anonymous Marker with no members, told apart only by identity.
     */
    public static final Marker SENTINEL = new Marker() { };

    private void clear() {
    }

    @Override
    public String[] getSupportedFeatures() {
        // The two features onPostMessage relies on: message listening and array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        // The boundary hands over raw InvocationHandlers; each one is cast to its boundary
        // interface before use.
        WebMessageBoundaryInterface castToSuppLibClass = (WebMessageBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = castToSuppLibClass.getPorts();
        CallbackBridge[] callbackBridgeArr = new CallbackBridge[ports.length];
        for (int i = 0; i < ports.length; i++) {
            CallbackBridge bridge = new CallbackBridge((byte) 23);
            bridge.port = (WebMessagePortBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, ports[i]);
            callbackBridgeArr[i] = bridge;
        }
        androidx.webkit.WebMessageCompat obj = null;
        // With array-buffer support the payload type decides: 0 is read as a string, 1 as an array
        // buffer, and any other type leaves obj null, so the message is dropped.
        if (androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
            WebMessagePayloadBoundaryInterface castToSuppLibClass2 = (WebMessagePayloadBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, castToSuppLibClass.getMessagePayload());
            switch (castToSuppLibClass2.getType()) {
                case 0:
                    obj = new androidx.webkit.WebMessageCompat(castToSuppLibClass2.getAsString());
                    break;
                case 1:
                    obj = new androidx.webkit.WebMessageCompat(castToSuppLibClass2.getAsArrayBuffer());
                    break;
            }
        } else {
            // Without that support only the plain string data is available.
            obj = new androidx.webkit.WebMessageCompat(castToSuppLibClass.getData());
        }
        if (obj != null) {
            IsomorphicObjectBoundaryInterface castToSuppLibClass3 = (JsReplyProxyBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The reply proxy comes from getOrCreatePeer with a PeerCreator of kind 2.
            androidx.webkit.JavaScriptReplyProxy replyProxy = (androidx.webkit.JavaScriptReplyProxy) castToSuppLibClass3.getOrCreatePeer(new PeerCreator(castToSuppLibClass3, (byte) 2));
            ((androidx.webkit.WebViewCompat.WebMessageListener) this.target).onPostMessage(webView, obj, uri, z, replyProxy);
        }
    }

    /**
     * Shrinks the holder's size by the horizontal and vertical insets and shifts the canvas to the
     * new top-left corner: 100 by 50 with left 10, top 4, right 5 and bottom 6 becomes 85 by 40,
     * translated by (10, 4).
     */
    public void adjustBounds(float left, float top, float right, float bottom) {
        CompletionHolder holder = (CompletionHolder) this.target;
        DrawingCanvas graphicsContext2 = holder.getCanvas();

        long SizeKt = AnimatorFactory.packSize(
                PackedSize.getWidth(holder.getSize()) - (right + left),
                PackedSize.getHeight(holder.getSize()) - (bottom + top)
        );

        // If either side would go negative, say a width of 10 with left plus right of 12, neither
        // the size nor the canvas changes and Logger3.illegalArgument is called.
        if (PackedSize.getWidth(SizeKt) >= 0.0F &&
                PackedSize.getHeight(SizeKt) >= 0.0F) {
            holder.setSize(SizeKt);
            graphicsContext2.translate(left, top);
        } else {
            Logger3.illegalArgument("Width and height must be greater than or equal to zero");
        }
    }

    @Override
    public float getMaxZoom() {
        Float f;
        androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics = (androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat) this.target;
        f = (Float) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing or below-1 maximum is reported as 1, so the range never drops under
        // getMinZoom.
        if (f == null || f < 1.0F) {
            return 1.0F;
        }
        return f;
    }

    @Override
    public float getMinZoom() {
        return 1f;
    }

    /**
     * Moves the canvas only; the holder's size stays as adjustBounds left it.
     */
    public void scrollBy(float x, float y) {
        ((CompletionHolder) this.target).getCanvas().translate(x, y);
    }

    @Override
    public void onScanReset() {
        ((JunkScanActivity) this.target).refreshScan();
    }

    @Override
    public void setState(AnimationController menu, boolean z) {
        // The boolean is ignored; the menu is closed in every case.
        WindowDelegate delegate = (WindowDelegate) this.target;
        delegate.closeMenu(menu);
    }

    @Override
    public boolean canProceed(AnimationController menu) {
        // Tells the window callback, when one exists, that the menu opened, and lets the menu open
        // in any case.
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Type 18 sets the auto-lock delay on a FeatureSearchView; other types set the lock type on a
     * LockAppActivity and refresh its error tips after the new type is in place.
     */
    public void onOptionSelected(int i) {
        switch (this.type) {
            case 18:
                ((FeatureSearchView) ((TypedHolder2) this.target).value).setAutoLockDelay(i);
                break;
            default:
                final LockAppActivity activity = (LockAppActivity) ((TypedHolder2) this.target).value;
                activity.setAppLockType(i);
                activity.updateErrorTips();
        }
    }

    /** The relock-time dialog: a time was chosen (kinds 18 and 26). */
    @Override
    public void onTimeSelected(int seconds) {
        onOptionSelected(seconds);
    }

    /** The relock-time dialog closed without a choice. */
    @Override
    public void onCancel() {
        onHide();
    }

    /**
     * Type 18 does nothing on hide; other types refresh the LockAppActivity's error tips.
     */
    public void onHide() {
        switch (this.type) {
            case 18:
                break;
            default:
                ((LockAppActivity) ((TypedHolder2) this.target).value).updateErrorTips();
                break;
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        throw new UnsupportedOperationException("BottomSheetDialog internals");
    }

    public boolean removeItem(TrackedItem item) {
        // Forces a NullPointerException on a null item before the set is touched.
        item.getClass();
        // Only attached items are removed, matched by the set's comparator; a detached item calls
        // Logger3.illegalState and returns false.
        if (item.isAttached()) {
            return ((java.util.TreeSet) this.target).remove(item);
        }
        Logger3.illegalState("Check failed.");
        return false;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    public void onClose() {
    }

    public void onFailure(String str) {
        // Logs the text after a prefix returned by StringUtils.decodeString.
        DebugLog.log(StringUtils.decodeString("", "").concat(str));
    }

    @Override
    public void onMessage(String string) {
        // Same logging as onFailure.
        DebugLog.log(StringUtils.decodeString("", "").concat(string));
    }

    @Override
    public void onReady() {
    }

    /**
     * Without requireVerification the result goes straight to handleResult. With it, only token
     * type 2 whose message is empty or lacks a string resource, compared in lower case, is handled
     * at once; every other result is deferred. Example: type 1 is always deferred, while type 2
     * with an empty message is handled now.
     */
    public void onResultReceived(int tokenType, int errorCode, String errorMsg) {
        InstructionsActivity activity = (InstructionsActivity) this.target;
        if (activity.requireVerification) {
            if (tokenType == 2 && (TextUtils.isEmpty(errorMsg)
                    || !errorMsg.toLowerCase().contains(activity.getResources().getString(2131886620).toLowerCase()))) {
                activity.handleResult(tokenType, errorCode, errorMsg);
                return;
            }
            // The pending fields are stored before LockAppActivity is started for result with
            // request code 1000 and the from-settings and unlock extras; if the launch throws, the
            // trace is printed and the result stays pending.
            activity.pendingType = tokenType;
            activity.pendingMessage = errorMsg;
            activity.pendingCode = errorCode;
            try {
                Intent intent = new Intent(activity, LockAppActivity.class);
                intent.putExtra(LockAppActivity.extraLockApp,
                        new AppItem(StringUtils.decodeString("", "")));
                intent.putExtra(LockAppActivity.extraFromSettings, true);
                intent.putExtra(LockAppActivity.extraUnlock, true);
                activity.startActivityForResult(intent, 1000);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        activity.handleResult(tokenType, errorCode, errorMsg);
    }

    @Override
    public void onCleared() {
    }

    /** Kinds 27 and 28, the fake crash cover of a lock view: closing the "crashed" app goes to the home screen. */
    @Override
    public void dismissDialog() {
        onStart2();
    }

    /** Kinds 27 and 28: holding the cover's button took it away; the lock view shows again. */
    @Override
    public void runAction() {
        onStop3();
    }

    @Override
    public void onStart2() {
        // Type 27 starts the intent from a LockScreenView's context, other types from a
        // CheckFragment's; a failure to start is printed and swallowed.
        switch (this.type) {
            case 27:
                try {
                    ((LockScreenView) this.target).context.startActivity(new Intent(StringUtils.decodeString("", "")).setFlags(268435456).addCategory(StringUtils.decodeString("", "")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ((CheckFragment) this.target).context.startActivity(new Intent(StringUtils.decodeString("", "")).setFlags(268435456).addCategory(StringUtils.decodeString("", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onStop3() {
        // Type 27 shows the small logo, name and close icon, restores full alpha on the lock
        // container, ad layout and app icon, then runs the view's back-key handling; other types
        // restart authentication on a CheckFragment.
        switch (this.type) {
            case 27:
                DisplayHelper.getInstance().setViewsVisible(true, ((LockScreenView) this.target).smallLogo, ((LockScreenView) this.target).smallAppName, ((LockScreenView) this.target).smallCloseIcon);
                DisplayHelper.getInstance().setViewsAlpha(1.0F, ((LockScreenView) this.target).lockContainer, LockScreenView.adLayoutOf((LockScreenView) this.target), ((LockScreenView) this.target).appIcon);
                ((LockScreenView) this.target).onBackKeyDown();
                return;
        }
        ((CheckFragment) this.target).startAuth();
    }

    /** Kind 6 as the billing client's listener: its answer goes on as onPurchasesUpdated. */
    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List<Purchase> purchases) {
        // A null result becomes a null key, which sends onPurchasesUpdated down its error branch.
        onPurchasesUpdated(result == null ? null : new ConstantKey(result.getResponseCode(), result.getDebugMessage()), purchases);
    }

    @Override
    public void onPurchasesUpdated(ConstantKey billingResult, List list) {
        PurchaseQuery query = (PurchaseQuery) this.target;
        ArrayList purchases = (ArrayList) query.purchases;
        BillingManager manager = (BillingManager) query.manager;
        String eventName;
        // On response code 0 the new purchases are added to query.purchases, which keeps what
        // earlier calls added; the listener gets that whole list, each purchase is acknowledged,
        // and while the has_send_billing_mapping_event preference is absent and the list is not
        // empty, each purchase is logged with its product before the flag is stored. A null list
        // with code 0 makes addAll throw NullPointerException.
        if (billingResult != null && billingResult.responseCode == 0) {
            purchases.addAll(list);
            Holder.logEventIfVip(manager.context, "queryPurchase OK");
            ((PurchaseQueryListener) manager.listener).onSubscriptionCheck(purchases);
            for (Object purchase : purchases) {
                manager.helper.acknowledgePurchase(manager.context, (Purchase) purchase);
            }
            if (purchases.size() > 0 && !PrefsUtils.getPrefs(manager.context).contains("has_send_billing_mapping_event")) {
                for (Object purchase : purchases) {
                    Holder.logPurchaseWithProduct(manager.context, (Purchase) purchase);
                }
                PrefsUtils.getPrefs(manager.context).edit().putBoolean("has_send_billing_mapping_event", true).apply();
            }
            return;
        }
        // Any other code, or a null result, is reported as text: code 7 gives "queryPurchase
        // error:7 # " followed by Holder.responseCode(7).
        eventName = billingResult == null ? "queryPurchase error:billingResult == null" :
                "queryPurchase error:" + billingResult.responseCode + " # " + Holder.responseCode(billingResult.responseCode);
        Holder.logEventIfVip(manager.context, eventName);
        ((PurchaseQueryListener) manager.listener).onMessage(eventName);
    }

    @Override
    public void onSubscriptionCheck(ArrayList skuList) {
        // Whether the list holds the one product named by StringUtils.decodeString drives the
        // AdInfoStore status below.
        boolean status = Holder.hasPurchaseWithProduct(
                StringUtils.decodeString("", ""),
                skuList
        );
        DebugLog.log(new StringBuilder(StringUtils.decodeString("", "")).append(status).toString());

        IabLife manager = (IabLife) this.target;
        Context context = manager.context;
        // A found purchase moves status 0 to 2, saves it and notifies the listener if one is set;
        // a status that is already non-zero is left alone. Without the purchase, an ad-free status
        // falls back to 0.
        if (status) {
            if (AdInfoStore.getInstance(context).status == 0) {
                AdInfoStore.getInstance(context).status = 2;
                AdInfoStore.getInstance(context).save(context);
                if (manager.listener != null) {
                    DebugLog.log(StringUtils.decodeString("", ""));
                    manager.listener.onPurchaseUpdated();
                    return;
                }
            }
        } else if (AdInfoStore.getInstance(context).isAdFree()) {
            AdInfoStore.getInstance(context).status = 0;
            AdInfoStore.getInstance(context).save(context);
        }
    }

    @Override
    public void onScanStart() {
        JunkScanActivity junkScanActivity = (JunkScanActivity) this.target;
        // The flag is set before the settings screen opens, and message 200 is posted to the
        // activity's handler 200 ms later.
        junkScanActivity.settingsOpened = true;
        ConfigUtils.openAllFilesAccessSettings(junkScanActivity);
        junkScanActivity.handler.sendEmptyMessageDelayed(200, 200L);
    }

    @Override
    public Object setFutureResult(CompleterFutureHolder completerFutureHolder) {
        ChainedFuture chain = (ChainedFuture) this.target;
        // A completer can be attached only once; a second call fails the check. The return value
        // is the text FutureChain[...] built from the chain.
        Checks.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completerFutureHolder;
        return "FutureChain[" + chain + "]";
    }

    @Override
    public void onIntruderDetected() {
        IntruderMainActivity intruderMainActivity;
        intruderMainActivity = (IntruderMainActivity) this.target;

        // Both flags are set before the app settings screen opens.
        intruderMainActivity.settingsRequested = true;
        intruderMainActivity.permissionPending = true;

        MediaUtils2.openAppSettings(
                intruderMainActivity, StringUtils.decodeString("", ""));
    }

    @Override
    public void onStateChanged(TypedHolder2 TypedHolder2) {
    }

    /**
     * A new RepoState that shares the same source and holder references.
     */
    public Object createState() {
        RepoState repo = (RepoState) this.target;
        return new RepoState((RepoSource) repo.source, (MultiTypeHolder) repo.holder);
    }

    public void addItem(TrackedItem item) {
        // Mirror of removeItem: only attached items go into the sorted set, and a detached one
        // calls Logger3.illegalState instead.
        if (item.isAttached()) {
            ((java.util.TreeSet) this.target).add(item);
        } else {
            Logger3.illegalState("Check failed.");
        }
    }

    @Override
    public String toString() {
        // Type 1 expects a LinkedHashSet target and type 14 the TreeSet from the constructor; any
        // other type falls back to Object.toString.
        switch (this.type) {
            case 1:
                return "ResolvedFeatureGroup(features=" + ((LinkedHashSet) this.target) + ")";

            case 14:
                return ((java.util.TreeSet) this.target).toString();
            default:
                return super.toString();
        }
    }
}
