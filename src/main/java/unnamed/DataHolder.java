/*
 * Bundles many unrelated roles into one object: a kind byte plus three untyped slots that each
 * constructor fills for its own role, while the other methods cast the slots back to the types
 * that role expects. The roles are lock-group subscription prompts, rewarded-video callbacks
 * forwarded to an AdErrorReporter, a billing query that collects purchases and then asks for
 * subscriptions, a styled-attribute reader over a TypedArray, camera output size selection,
 * ten-limb long arrays turned into 32 bytes, caption track setup, a listener registry handle and
 * an intruder mail trigger. Among the methods, only toString reads kind, so calling a method on a
 * holder built for another role fails at its first cast. Attribute readers follow obtain, then
 * resolve calls, then recycleArray; field mapping follows addFieldValue calls, then applyMappings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzarv;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbxe;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdus;
import com.google.android.gms.internal.ads.zzeqf;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzflw;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhc;
import com.google.android.gms.internal.ads.zzhmp;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.measurement.internal.zzpg;
import com.android.billingclient.api.BillingClient;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataHolder implements PluginProvider, BillingAcknowledger, StateHolder2, ActionListener, RewardListener, MediationAdLoadCallback, zzcni, CompletionCallback, SendCodeListener {
    public static final Object lock = new Object();
    /**
     * Role tag written by every constructor. Only toString reads it (kind 11); every other method
     * trusts the caller to use a holder of the matching role.
     */
    public byte kind;
    /**
     * The meaning of the three slots depends on the constructor that filled them. Methods cast
     * them without checking kind, so a holder of the wrong role shows up as a ClassCastException
     * at the first cast.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Returns the AttributeKey that the label/factory/configure constructor builds. On holders of
     * other roles the tertiary slot holds another type and the cast fails.
     */
    @Override
    public AttributeKey getKey() {
        return (AttributeKey) this.tertiary;
    }

    /**
     * Kind 10, the premium tip of a lock group whose lock type needs a subscription: its action opens
     * the subscription screen (the group is switched on when the user comes back subscribed).
     */
    @Override
    public void onAction() {
        LockGroupActivity activity = (LockGroupActivity) this.primary;
        // Copies the pending group and its switch into the activity's fields before leaving,
        // replacing whatever they held.
        activity.groupInfo = (LockGroupInfo) this.secondary;
        activity.lockSwitch = (androidx.appcompat.widget.SwitchCompat) this.tertiary;
        activity.subscriptionOpened = true;
        // currentDialog may be null; the dismissal is then skipped and the subscription screen
        // still opens.
        if (activity.currentDialog != null) {
            activity.currentDialog.dismiss();
        }
        SubscriptionActivity.start(activity, LockGroupActivity.class.getSimpleName());
    }

    /** Kind 10: the tip's close button leaves the group off. */
    @Override
    public void onClose() {
        LockGroupActivity activity = (LockGroupActivity) this.primary;
        if (activity.currentDialog != null) {
            activity.currentDialog.dismiss();
        }
    }

    /** ActionListener: no kind of DataHolder is handed out as a show/hide listener, so these change nothing. */
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Stores the slots in argument order, with no check that their types fit the given kind.
     */
    public DataHolder(byte kind, Object primary, Object secondary, Object tertiary, boolean z) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    /**
     * The argument order differs from the slot order: the first argument goes to tertiary, the
     * second to primary and the third to secondary. Swapping a call between the two four-argument
     * constructors silently misplaces every value.
     */
    public DataHolder(Object primary, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.tertiary = primary;
        this.primary = secondary;
        this.secondary = tertiary;
    }

    /**
     * Kind 22 holder with three fresh ten-limb arrays of zeros, so no two instances share limb
     * storage.
     */
    public DataHolder() {
        this((byte) 22, new long[10], new long[10], new long[10], false);
        this.kind = (byte) 22;
    }
    /**
     * Starts from the fresh arrays made by this() and lets mulPoints fill them from dv. The last
     * line repeats the kind already set by this().
     */
    public DataHolder(CompletedPoint dv) {
        this();
        mulPoints(this, dv);
        this.kind = (byte) 22;
    }



    /**
     * Kind 15 styled-attribute reader. The tertiary slot starts null, and resolveFont fills it
     * with a TypedValue that later calls reuse.
     */
    public DataHolder(Context context, TypedArray typedArray) {
        this.kind = (byte) 15;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Kind 14 size selector. The full ratio comes from the given size or, when that is null, from
     * the maximum of the format-256 sizes under AreaComparator(false). Rational reduces its terms,
     * so a 4000x3000 size gives 4/3. If the camera lists no sizes the ratio stays null, and
     * collectSupportedSizes then treats the sensor as landscape.
     */
    public DataHolder(CameraInfoSource cameraInfo, Size size) {
        this.kind = (byte) 14;
        this.primary = cameraInfo;
        cameraInfo.getCameraId();
        cameraInfo.getSensorOrientation();
        Rational fullRatio;
        if (size != null) {
            fullRatio = new Rational(size.getWidth(), size.getHeight());
        } else {
            List outputSizes = cameraInfo.getSupportedSizes(256);
            if (outputSizes.isEmpty()) {
                fullRatio = null;
            } else {
                Size largest = (Size) Collections.max(outputSizes, new AreaComparator(false));
                fullRatio = new Rational(largest.getWidth(), largest.getHeight());
            }
        }
        this.secondary = fullRatio;
        this.tertiary = new ResolutionHelper(cameraInfo, fullRatio);
    }


    public DataHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 17 holder for a resource owner, with a flag that starts true.
     */
    public DataHolder(ResourceOwner owner) {
        this.kind = (byte) 17;
        this.secondary = new AtomicBoolean(true);
        this.tertiary = owner;
    }

    /**
     * Meaningful only for kind 7, whose constructor copied the owner's density object into
     * primary. If the owner's density field is later reassigned, this still returns the old
     * object.
     */
    @Override
    public DensityScope getDensityScope() {
        return (DensityScope) this.primary;
    }


    /**
     * Fills dv's three limb arrays from dv2. primary pairs the point's primary with dv2.factor,
     * secondary pairs the point's secondary with the point's tertiary, and tertiary pairs the
     * point's tertiary with dv2.factor. dv2.point must be a kind 22 DataHolder holding long
     * arrays.
     */
    public static void mulPoints(DataHolder dv, CompletedPoint dv2) {
        DataHolder dv3 = (DataHolder) dv2.point;
        zzhmp.e((long[]) dv.primary, (long[]) dv3.primary, (long[]) dv2.factor);
        zzhmp.e((long[]) dv.secondary, (long[]) dv3.secondary, (long[]) dv3.tertiary);
        zzhmp.e((long[]) dv.tertiary, (long[]) dv3.tertiary, (long[]) dv2.factor);
    }
    @Override
    public void runTask(Object obj, PluginClient client) throws PluginInstallException {
        throw new UnsupportedOperationException("runTask left out: HookHandler is declared nowhere");
    }

    /**
     * Each call invokes the factory in primary again, so every call gets a new value. lp sees that
     * value before it is wrapped, together with the key and the secondary Function1, into a
     * PluginInstance.
     */
    public Object createFlow(Function1 lp) {
        Object value = ((Function0) this.primary).invoke();
        lp.invoke(value);
        return new PluginInstance((AttributeKey) this.tertiary, value, (Function1) this.secondary);
    }

    /**
     * Kind 11 labelled list. secondary and tertiary start at the same ValueHolder head. toString
     * begins at head.next, so the head is never printed, and a list with no entries prints as the
     * label followed by {}.
     */
    public DataHolder(String invalidReason) {
        this.kind = (byte) 11;
        this.tertiary = this.secondary = new ValueHolder((byte) 3, false);
        this.primary = invalidReason;
    }

    @Override
    public void F(String description, int errorCode, String failingUrl, boolean z) {
        zzdus videoLoader = (zzdus) this.primary;
        zzclm nativeAdProvider = (zzclm) this.secondary;
        zzcgn callback = (zzcgn) this.tertiary;
        // getClass() here only forces a NullPointerException if primary is null, before any other
        // step runs.
        videoLoader.getClass();
        zzflw adConfig = videoLoader.a;
        Object flag = zzbjg.N4;
        if ((Boolean) zzba.e.c.a(flag)) {
            if (z) {
                zzfw adRequest = adConfig.a;
                if (adRequest != null && nativeAdProvider.g1() != null) {
                    nativeAdProvider.g1().N5(adRequest);
                }
                callback.c();
                return;
            }
            // Sizes the builder to the final message. For error code -2, an 8-character
            // description and a 20-character URL this gives 2 + 64 + 8 + 15 + 20 = 109.
            // String.valueOf turns a null description or URL into "null", which counts 4
            // characters.
            int capacity = String.valueOf(errorCode).length() + 64 + String.valueOf(description).length() + 15 + String.valueOf(failingUrl).length();
            String message = LogFormat.concat(new StringBuilder(capacity).append("Native Video WebView failed to load. Error code: ")
                    .append(errorCode).append(", Description: ").append(description), ", Failing URL: ", failingUrl);
            callback.b(new zzeqf(1, message));
            return;
        }
        // Reached only with the flag off. The request is passed on and c() is called even when the
        // load failed.
        zzfw adRequest = adConfig.a;
        if (adRequest != null && nativeAdProvider.g1() != null) {
            nativeAdProvider.g1().N5(adRequest);
        }
        callback.c();
    }


    /**
     * For the rewarded-video callbacks, primary is the AdErrorReporter, secondary is the Activity
     * and tertiary is the VideoAdState. A failed load is reported to the reporter and then logged
     * with the same text, for example "VKVideo:onNoAd errorCode:2 timeout" for code 2 with message
     * "timeout".
     */
    @Override
    public void onNoAd(AdFailure error, RewardedAdHandle ad) {
        Activity activity = (Activity) this.secondary;
        AdErrorReporter reporter = (AdErrorReporter) this.primary;
        AdLoadError errorInfo = (AdLoadError) error;
        reporter.onAdFailed(activity, new AdError2("VKVideo:onNoAd errorCode:" + ((int) errorInfo.code) + " " + errorInfo.message, (byte) 0));
        LockServiceController controller = LockServiceController.getAlternateInstance();
        AdLoadError errorInfo2 = (AdLoadError) error;
        String s = "VKVideo:onNoAd errorCode:" + ((int) errorInfo2.code) + " " + errorInfo2.message;
        controller.getClass();
        LockServiceController.logMessage(s);
    }

    /**
     * loaded is set before the reporter is told, so anything the reporter starts already sees the
     * ad as loaded.
     */
    @Override
    public void onLoad(RewardedAdHandle ad) {
        Activity activity = (Activity) this.secondary;
        AdErrorReporter reporter = (AdErrorReporter) this.primary;
        VideoAdState state = (VideoAdState) this.tertiary;
        state.loaded = true;
        reporter.onAdLoaded(activity, null, new AdClickEvent("VK", "RV", state.placementId));
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("VKVideo:onLoad");
    }

    /**
     * The click event reuses the placement id stored in the VideoAdState when the ad was set up.
     */
    @Override
    public void onClick(RewardedAdHandle ad) {
        Activity activity = (Activity) this.secondary;
        AdErrorReporter reporter = (AdErrorReporter) this.primary;
        VideoAdState state = (VideoAdState) this.tertiary;
        reporter.onAdClicked(activity, new AdClickEvent("VK", "RV", state.placementId));
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("VKVideo:onClick");
    }

    /**
     * Logs first, then asks the reporter to grant the reward for this activity.
     */
    @Override
    public void onReward(RewardInfo reward, RewardedAdHandle ad) {
        LockServiceController controller = LockServiceController.getAlternateInstance();
        Activity activity = (Activity) this.secondary;
        controller.getClass();
        LockServiceController.logMessage("VKVideo:onReward");
        ((AdErrorReporter) this.primary).onRewarded(activity);
    }

    /**
     * Releases the activity through DeviceUtil before reporting the close, the same steps
     * onFailedToShow takes.
     */
    @Override
    public void onDismiss(RewardedAdHandle ad) {
        DeviceUtil.getInstance().release((Activity) this.secondary);
        ((AdErrorReporter) this.primary).onAdClosed();
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("VKVideo:onDismiss");
    }

    @Override
    public void onDisplay(RewardedAdHandle ad) {
        LockServiceController controller = LockServiceController.getAlternateInstance();
        Activity activity = (Activity) this.secondary;
        controller.getClass();
        LockServiceController.logMessage("VKVideo:onDisplay");
        ((AdErrorReporter) this.primary).onAdImpression(activity);
    }

    /**
     * A failed show is reported to the reporter as a close, not as a failure, so callers cannot
     * tell it apart from onDismiss.
     */
    @Override
    public void onFailedToShow(RewardedAdHandle ad) {
        DeviceUtil.getInstance().release((Activity) this.secondary);
        ((AdErrorReporter) this.primary).onAdClosed();
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("VKVideo:onFailedToShow");
    }

    public void onDestroy() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    /**
     * Deep copy of a kind 22 holder. Each array is copied to exactly 10 longs, so changing the
     * copy never touches the source; copyOf cuts off a longer source and pads a shorter one with
     * zeros.
     */
    public DataHolder(DataHolder other) {
        this.kind = (byte) 22;
        this.primary = Arrays.copyOf((long[]) other.primary, 10);
        this.secondary = Arrays.copyOf((long[]) other.secondary, 10);
        this.tertiary = Arrays.copyOf((long[]) other.tertiary, 10);
    }

    /**
     * Kind 2: collects values for a field in the secondary map. The first call for a field fixes
     * its element class. cls is compared by identity, so adding Number.class after Integer.class
     * for the same field is rejected by checkArgument.
     */
    public void addFieldValue(Field field, Class cls, Serializable serializable) {
        ArrayMap2 arrayMap2 = (ArrayMap2) this.secondary;
        fieldValues fieldValuesVar = (fieldValues) arrayMap2.get(field);
        if (fieldValuesVar == null) {
            fieldValuesVar = new fieldValues(cls);
            arrayMap2.put(field, fieldValuesVar);
        }
        BaseSpec.checkArgument(cls == fieldValuesVar.type);
        fieldValuesVar.values.add(serializable);
    }

    /**
     * Kind 2: writes collected values into the ParamMap held in tertiary, which is used both as a
     * Map and as the target object for reflection. Entries of the primary map go in as map entries
     * first. Entries of the secondary map are then set as field values, each converted by
     * ArrayUtils.toArray to an array of the class fixed by addFieldValue.
     */
    public void applyMappings() {
        Object obj = this.tertiary;
        Iterator it = new EntrySetView((ArrayMap2) this.primary, (byte) 0).iterator();
        // The loop runs until the entry iterator has no more entries; each step casts the view's
        // iterator back to EntryIterator.
        while (true) {
            EntryIterator mapItems = (EntryIterator) it;
            if (!mapItems.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) mapItems.next();
            Map map = (Map) obj;
            Object key = entry.getKey();
            fieldValues fieldValuesVar = (fieldValues) entry.getValue();
            map.put(key, ArrayUtils.toArray(fieldValuesVar.values, fieldValuesVar.type));
        }
        Iterator it2 = new EntrySetView((ArrayMap2) this.secondary, (byte) 0).iterator();
        while (true) {
            EntryIterator fieldItems = (EntryIterator) it2;
            if (!fieldItems.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) fieldItems.next();
            Field key = (Field) entry.getKey();
            fieldValues fieldValuesVar = (fieldValues) entry.getValue();
            ReflectionUtils.setField(key, obj, ArrayUtils.toArray(fieldValuesVar.values, fieldValuesVar.type));
        }
    }

    /**
     * Kind 0 plugin definition: primary is the value factory, secondary is the configure function
     * and tertiary is the AttributeKey. lp.getClass() makes a null factory fail here instead of in
     * createFlow.
     */
    public DataHolder(String label, Function0 lp, Function1 function1) {
        this.kind = (byte) 0;
        lp.getClass();
        this.primary = lp;
        this.secondary = function1;

        kotlin.reflect.KClass wv = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluginInstance.class);
        kotlin.jvm.internal.TypeReference typeWv = null;

        // Builds a type reference for PluginInstance with one invariant type parameter, bounded by
        // Object and attached to DataHolder. If any step throws, typeWv stays null and the key is
        // still created with a null type.
        try {
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            kotlin.reflect.KClass holderClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DataHolder.class);
            KVariance variance = KVariance.INVARIANT;
            kotlin.jvm.internal.ReflectionFactory factory = ClassRef.factory;
            factory.getClass();
            PluginConfigTypeParameter parameter = new PluginConfigTypeParameter(holderClass, variance);
            kotlin.jvm.internal.Reflection.setUpperBounds(parameter, kotlin.jvm.internal.Reflection.typeOf(Object.class));
            List emptyList = Collections.EMPTY_LIST;
            KTypeProjection projection = companion.invariant(new kotlin.jvm.internal.TypeReference(parameter, Objects.requireNonNull(emptyList), false));
            kotlin.reflect.KClass instanceClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluginInstance.class);
            List arguments = Collections.singletonList(projection);
            factory.getClass();
            typeWv = new kotlin.jvm.internal.TypeReference(instanceClass, Objects.requireNonNull(arguments), false);
        } catch (Throwable e) {
            // ignore
        }

        AttributeKeyType keyType = new AttributeKeyType(wv, typeWv);
        this.tertiary = new AttributeKey(label, keyType);
    }

    /**
     * Kind 7: reads the owner's layout direction anew on each call, unlike the density, which the
     * constructor captured once.
     */
    public HistoryListener getLayoutDirection() {
        return ((LayoutNode) ((NodeHolder) this.secondary).node).owner.layoutDirection;
    }

    /**
     * Kind 7 node holder. holder.node must be a LayoutNode whose owner is set, or the constructor
     * fails while reading the density.
     */
    public DataHolder(NodeHolder holder, LayoutNode layoutNode) {
        this.kind = (byte) 7;
        this.secondary = holder;
        this.tertiary = layoutNode;
        this.primary = ((LayoutNode) holder.node).owner.density;
    }

    /**
     * Billing callback. primary is the ArrayList that collects purchases, secondary is the
     * BillingClient and tertiary is the BillingManager. A null result or any code other than 0
     * (the billing library's OK) is logged, passed to the listener as a message, and ends the
     * chain. For code 3 the message is "queryPurchase error:3 # " followed by the code's
     * description.
     */
    @Override
    public void onSuccess(ConstantKey n, List purchases) {
        BillingManager session = (BillingManager) this.tertiary;
        if (n == null || n.responseCode != 0) {
            String logMessage;
            if (n == null) {
                logMessage = "queryPurchase error:billingResult == null";
            } else {
                logMessage = "queryPurchase error:" + n.responseCode + " # " + Holder.describeResponseCode(n.responseCode);
            }
            Holder m = session.helper;
            Context appContext = session.context;
            m.getClass();
            Holder.logBillingEvent(appContext, logMessage);
            ((PurchaseQueryListener) session.listener).onMessage(logMessage);
            return;
        }
        ((ArrayList) this.primary).addAll(purchases);
        // After a success, the purchases are added to the list and subscription purchases are
        // queried next. The adapter passes this holder on, so both queries collect into the same
        // list.
        BillingClient sessionCallback = (BillingClient) this.secondary;
        DefaultProvider params = new DefaultProvider();
        params.productType = "subs";
        sessionCallback.queryPurchasesAsync(params.build(), new ObjectHolderAdapter(this, (byte) 6));
    }

    /**
     * Sets the same activity fields as onAction, but leaves subscriptionOpened and any open dialog
     * untouched.
     */
    public void onConfirm() {
        LockGroupActivity activity = (LockGroupActivity) this.primary;
        activity.groupInfo = (LockGroupInfo) this.secondary;
        activity.lockSwitch = (SwitchCompat) this.tertiary;
        boolean z = SubscriptionActivity.showPromo;
        SubscriptionActivity.start(activity, StringUtils.decodeString("", ""));
    }

    /**
     * Kind 13: removes this holder's listener from the list registered under its id. The list is
     * put back only if entries remain, so removing the last one drops the key. For example [f, g]
     * becomes [g], while [f] removes the id. List.remove drops only the first match, so a listener
     * registered twice needs two calls.
     */
    public void unregister() {
        Map map = ((ListenerRegistry) this.secondary).listeners;
        String str = (String) this.tertiary;
        List list = (List) map.remove(str);
        if (list != null) {
            list.remove((Function0) this.primary);
        }
        if (list != null && !list.isEmpty()) {
            map.put(str, list);
        }
    }


    /**
     * Creates one caption track output per slot in the secondary array, taking its format from the
     * same index of the primary list. That list must be at least as long as the array. The check
     * at the MIME test receives false for any MIME type other than the two caption types, and
     * fails with that message.
     */
    public void createTracks(zzagk extractorOutput, zzarv idGenerator) {
        int i = 0;
        while (true) {
            zzaht[] captionTrackOutputs = (zzaht[]) this.secondary;
            if (i < captionTrackOutputs.length) {
                idGenerator.a();
                idGenerator.b();
                zzaht track = extractorOutput.g(idGenerator.d, 3);
                zzv channelFormat = (zzv) ((List) this.primary).get(i);
                String sampleMimeType = channelFormat.o;
                boolean z = true;
                if (!"application/cea-608".equals(sampleMimeType)) {
                    if (!"application/cea-708".equals(sampleMimeType)) {
                        z = false;
                    }
                }
                zzguk.e(z, "Invalid closed caption MIME type provided: %s", sampleMimeType);
                // The new format copies the track id, a fixed container type, the caption MIME
                // type and four fields of the input format, then is applied to the track before
                // the track is stored in its slot.
                zzt builder = new zzt();
                idGenerator.b();
                builder.a = idGenerator.e;
                builder.c("video/mp2t");
                builder.d(sampleMimeType);
                builder.e = channelFormat.e;
                builder.d = channelFormat.d;
                builder.M = channelFormat.N;
                builder.q = channelFormat.r;
                track.e(new zzv(builder));
                captionTrackOutputs[i] = track;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Passes the data to the tertiary zzhc only when data.B() is at least 9 and the three header
     * values read next equal 434, 1195456820 and 3 in that order. Any other data is dropped
     * without error.
     */
    public void consume(long timeUs, zzeu data) {
        if (data.B() >= 9) {
            int countryCode = data.b();
            int userIdentifier = data.b();
            int userDataTypeCode = data.I();
            if (countryCode == 434) {
                if (userIdentifier == 1195456820) {
                    if (userDataTypeCode == 3) {
                        ((zzhc) this.tertiary).b(timeUs, data);
                    }
                }
            }
        }
    }

    /**
     * Turns a kind 22 holder into 32 bytes. primary and secondary are each combined with zInverse
     * into xAffine and yAffine, and the bytes come from yAffine.
     */
    public byte[] toBytes() {
        long[] zInverse = new long[10];
        long[] xAffine = new long[10];
        long[] yAffine = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2_5_0 = new long[10];
        long[] z2_10_0 = new long[10];
        long[] z2_20_0 = new long[10];
        long[] z2_50_0 = new long[10];
        long[] z2_100_0 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] z = (long[]) this.tertiary;
        // inverts z through a fixed chain of squarings and multiplications
        zzhmp.f(z2, z);
        zzhmp.f(t1, z2);
        zzhmp.f(t0, t1);
        zzhmp.e(z9, t0, z);
        zzhmp.e(z11, z9, z2);
        zzhmp.f(t0, z11);
        zzhmp.e(z2_5_0, t0, z9);
        zzhmp.f(t0, z2_5_0);
        zzhmp.f(t1, t0);
        zzhmp.f(t0, t1);
        zzhmp.f(t1, t0);
        zzhmp.f(t0, t1);
        zzhmp.e(z2_10_0, t0, z2_5_0);
        zzhmp.f(t0, z2_10_0);
        zzhmp.f(t1, t0);
        // i is kept for the last loop. Each block makes two zzhmp.f calls before its loop and two
        // per iteration: j from 2 to 8 runs 4 times (10 calls), to 18 runs 9 times (20), to 48
        // runs 24 times (50), and to 98 runs 49 times (100).
        int i = 2;
        for (int j = 2; j < 10; j += 2) {
            zzhmp.f(t0, t1);
            zzhmp.f(t1, t0);
        }
        zzhmp.e(z2_20_0, t1, z2_10_0);
        zzhmp.f(t0, z2_20_0);
        zzhmp.f(t1, t0);
        for (int j = 2; j < 20; j += 2) {
            zzhmp.f(t0, t1);
            zzhmp.f(t1, t0);
        }
        zzhmp.e(t0, t1, z2_20_0);
        zzhmp.f(t1, t0);
        zzhmp.f(t0, t1);
        for (int j = 2; j < 10; j += 2) {
            zzhmp.f(t1, t0);
            zzhmp.f(t0, t1);
        }
        zzhmp.e(z2_50_0, t0, z2_10_0);
        zzhmp.f(t0, z2_50_0);
        zzhmp.f(t1, t0);
        for (int j = 2; j < 50; j += 2) {
            zzhmp.f(t0, t1);
            zzhmp.f(t1, t0);
        }
        zzhmp.e(z2_100_0, t1, z2_50_0);
        zzhmp.f(t1, z2_100_0);
        zzhmp.f(t0, t1);
        for (int j = 2; j < 100; j += 2) {
            zzhmp.f(t1, t0);
            zzhmp.f(t0, t1);
        }
        zzhmp.e(t1, t0, z2_100_0);
        zzhmp.f(t0, t1);
        zzhmp.f(t1, t0);
        // Continues from i = 2 and runs 24 times, so together with the two calls before it this
        // block makes 50 zzhmp.f calls. The five single calls after it complete the chain.
        for (; i < 50; i += 2) {
            zzhmp.f(t0, t1);
            zzhmp.f(t1, t0);
        }
        zzhmp.e(t0, t1, z2_50_0);
        zzhmp.f(t1, t0);
        zzhmp.f(t0, t1);
        zzhmp.f(t1, t0);
        zzhmp.f(t0, t1);
        zzhmp.f(t1, t0);
        zzhmp.e(zInverse, t1, z11);
        zzhmp.e(xAffine, (long[]) this.primary, zInverse);
        zzhmp.e(yAffine, (long[]) this.secondary, zInverse);
        // zzhmp.h must return at least 32 bytes, since byte 31 is changed next.
        byte[] bytes = zzhmp.h(yAffine);
        // the sign of x goes into the top bit of the last byte
        bytes[31] ^= (zzhmp.h(xAffine)[0] & 1) << 7;
        return bytes;
    }


    /**
     * Kind 1 image folder. A non-empty folder gets a trailing slash ("images" becomes "images/"),
     * while null or "" is kept as given. If the callback is not a View, the passed images map is
     * ignored, an empty map is used and the context stays null.
     */
    public DataHolder(Drawable.Callback delegate, String imagesFolder, HashMap images) {
        this.kind = (byte) 1;
        this.secondary = imagesFolder;
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.secondary = imagesFolder + '/';
        }
        if (!(delegate instanceof View)) {
            Logger3.log("LottieDrawable must be inside of a view for images to work.");
            this.tertiary = new HashMap();
            this.primary = null;
            return;
        }
        this.primary = ((View) delegate).getContext();
        this.tertiary = images;
    }

    /**
     * Kind 13 registration handle: unregister later removes lp from the registry's list for id.
     */
    public DataHolder(ListenerRegistry registry, String id, Function0 lp) {
        this.kind = (byte) 13;
        this.secondary = registry;
        this.tertiary = id;
        this.primary = lp;
    }

    /**
     * Kind 2 field mapper: two fresh maps collect values, and the ParamMap is the target that
     * applyMappings writes into.
     */
    public DataHolder(ParamMap car) {
        this.kind = (byte) 2;
        this.primary = ArrayMap2.newInstance();
        this.secondary = ArrayMap2.newInstance();
        this.tertiary = car;
    }

    /**
     * Uses 0 as the default style resource. The caller must call recycleArray when done, and must
     * not use the resolve methods after that, since a recycled TypedArray must not be read.
     */
    public static DataHolder obtain(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new DataHolder(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public void recycleArray() {
        ((TypedArray) this.secondary).recycle();
    }

    @Override
    public String toString() {
        // Kind 11 prints the label and its entries, for example label Foo with entries a and b
        // gives "Foo{a, b}". A null entry prints as "null". Every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            case 11:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                String sep = "";
                ValueHolder holder = (ValueHolder) ((ValueHolder) this.secondary).next;
                while (holder != null) {
                    CompletionHolder value = (CompletionHolder) holder.value;
                    sb.append(sep);
                    if (value != null && CompletionHolder.class.isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    holder = (ValueHolder) holder.next;
                    sep = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Prefers loading the referenced resource through AppUtils2. It falls back to the TypedArray's
     * own color list when the attribute is unset, when it has no resource id (such as a literal
     * color), or when the loader returns null.
     */
    public ColorStateList resolveColorList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppUtils2.loadColorStateList(resourceId, (Context) this.primary);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same preference as resolveColorList, except that a null result from AppUtils3 is returned as
     * is, with no fallback.
     */
    public Drawable resolveDrawable(int n) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (!typedArray.hasValue(n)) {
            return typedArray.getDrawable(n);
        }
        int resourceId = typedArray.getResourceId(n, 0);
        if (resourceId == 0) {
            return typedArray.getDrawable(n);
        }
        return AppUtils3.getDrawableCompat((Context) this.primary, resourceId);
    }

    /**
     * Returns null, with no inline fallback, when the attribute is unset or has no resource id.
     * The lookup holds the manager's lock while it runs.
     */
    public Drawable resolveCachedDrawable(int n) {
        if (((TypedArray) this.secondary).hasValue(n)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when there is no font resource id or the context is restricted. The TypedValue
     * is kept in tertiary and reused on later calls.
     */
    public Typeface resolveFont(int n, int n2, androidx.core.content.res.ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
        if (resourceId == 0) {
            return null;
        }
        TypedValue typedValue = (TypedValue) this.tertiary;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.tertiary = typedValue;
        }
        Context context = (Context) this.primary;
        ThreadLocal threadLocal = FontResources.TYPED_VALUE;
        if (context.isRestricted()) {
            return null;
        }
        return androidx.core.content.res.ResourcesCompat.getFont(context, resourceId, typedValue, n2, callback);
    }


    /**
     * Groups sizes under the ratios from collectRatios. Each size is added to every ratio it
     * matches, so one size can sit in several groups, and each group keeps the input order.
     */
    public static HashMap groupSizesByRatio(ArrayList<Size> arrayList) {
        HashMap hashMap = new HashMap();
        ArrayList collectRatios = collectRatios(arrayList);
        int size2 = collectRatios.size();
        int targetSize = 0;
        while (targetSize < size2) {
            Rational rational = (Rational) collectRatios.get(targetSize);
            targetSize++;
            hashMap.put(rational, new ArrayList());
        }
        int size3 = arrayList.size();
        int sourceSize = 0;
        while (sourceSize < size3) {
            Size size = (Size) arrayList.get(sourceSize);
            sourceSize++;
            for (Rational rational2 : (Set<Rational>) hashMap.keySet()) {
                if (AspectRatios.hasMatchingAspectRatio(rational2, size)) {
                    ((List) hashMap.get(rational2)).add(size);
                }
            }
        }
        return hashMap;
    }

    /**
     * Starts with 4:3 and 16:9, then adds a size's own reduced ratio only if it is not already
     * listed and matches no listed ratio. For example 1920x1080 adds nothing, while 1000x1000 adds
     * 1/1 unless hasMatchingAspectRatio accepts it for an existing ratio. A ratio added here is
     * checked against the sizes that follow.
     */
    public static ArrayList collectRatios(ArrayList<Size> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(AspectRatios.RATIO_4_3);
        arrayList2.add(AspectRatios.RATIO_16_9);
        int size = arrayList.size();
        int sourceSize = 0;
        while (sourceSize < size) {
            Object sourceSizesSizes = arrayList.get(sourceSize);
            sourceSize++;
            Size sourceSizesItem = (Size) sourceSizesSizes;
            Rational targetRatio = new Rational(sourceSizesItem.getWidth(), sourceSizesItem.getHeight());
            if (!arrayList2.contains(targetRatio)) {
                boolean conflict = false;
                Iterator iterator = arrayList2.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (AspectRatios.hasMatchingAspectRatio((Rational) iterator.next(), sourceSizesItem)) {
                            conflict = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!conflict) {
                    arrayList2.add(targetRatio);
                }
            }
        }
        return arrayList2;
    }

    /**
     * -1 gives null without a warning, 0 gives 4:3 (landscape) or 3:4, 1 gives 16:9 or 9:16, and
     * any other value logs a warning and gives null.
     */
    public static Rational ratioForTarget(int i, boolean z) {
        if (i != -1) {
            if (i != 0) {
                if (i != 1) {
                    ViewBindings.warn("SupportedOutputSizesCollector", "Undefined target aspect ratio: ".concat(String.valueOf(i)));
                    return null;
                } else if (z) {
                    return AspectRatios.RATIO_16_9;
                } else {
                    return AspectRatios.RATIO_9_16;
                }
            } else if (z) {
                return AspectRatios.RATIO_4_3;
            } else {
                return AspectRatios.RATIO_3_4;
            }
        }
        return null;
    }

    /**
     * Walks from the end, collecting trailing sizes that are smaller than the bound in width or
     * height, and stops at the first size that covers it. For [4000x3000, 1920x1080, 640x480] and
     * bound 1280x720, it removes 640x480, reverses to [1920x1080, 4000x3000] and, when z is true,
     * appends 640x480. removeAll also drops equal sizes earlier in the list.
     */
    public static void trimSmallerSizes(List<Size> list, Size size, boolean z) {
        ArrayList arrayList = new ArrayList();
        Size size2;
        for (int size3 = list.size() - 1; size3 >= 0; size3--) {
            size2 = list.get(size3);
            if (size2.getWidth() >= size.getWidth() && size2.getHeight() >= size.getHeight()) {
                break;
            }
            arrayList.add(0, size2);
        }
        list.removeAll(arrayList);
        Collections.reverse(list);
        if (z) {
            list.addAll(arrayList);
        }
    }

    /**
     * Walks from the start, collecting leading sizes that exceed the bound in either dimension,
     * until the first size that fits. For [4000x3000, 1920x1080, 640x480] and bound 1280x720 the
     * list becomes [640x480] and, when z is true, [640x480, 1920x1080, 4000x3000]. add(0) puts the
     * removed sizes back in reverse order.
     */
    public static void trimLargerSizes(List<Size> list, Size size, boolean z) {
        ArrayList arrayList = new ArrayList();
        Size size2;
        for (int size3 = 0; size3 < list.size(); size3++) {
            size2 = list.get(size3);
            if (size2.getWidth() <= size.getWidth() && size2.getHeight() <= size.getHeight()) {
                break;
            }
            arrayList.add(0, size2);
        }
        list.removeAll(arrayList);
        if (z) {
            list.addAll(arrayList);
        }
    }

    /**
     * Kind 14: builds the ordered list of output sizes for config. A custom ordered list, when
     * set, is copied and returned unchanged. Otherwise the sizes come from the first
     * SUPPORTED_RESOLUTIONS pair whose format matches, or from the camera. They are sorted by
     * AreaComparator(true) and then go through the legacy path when there are no selection rules,
     * or the rules path when there are.
     */
    public ArrayList collectSupportedSizes(OutputConfigBase config) {
        CameraInfoSource cameraInfo = (CameraInfoSource) this.primary;
        OutputConfig outputConfig = (OutputConfig) config;
        List customOrdered = (List) outputConfig.retrieveOption(OutputConfig.CUSTOM_ORDERED_RESOLUTIONS, null);
        ArrayList customSizes;
        if (customOrdered != null) {
            customSizes = new ArrayList<>(customOrdered);
        } else {
            customSizes = null;
        }
        if (customSizes != null) {
            return customSizes;
        }
        SizeSelectionRules rules = (SizeSelectionRules) outputConfig.retrieveOption(OutputConfig.SELECTION_RULES, null);
        List supportedResolutions = (List) outputConfig.retrieveOption(OutputConfig.SUPPORTED_RESOLUTIONS, null);
        int format = config.getInputFormat();
        Size[] formatSizes = null;
        if (supportedResolutions != null) {
            Iterator iterator = supportedResolutions.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                if (((Integer) pair.first).intValue() == format) {
                    formatSizes = (Size[]) pair.second;
                    break;
                }
            }
        }
        List formatSizeList;
        if (formatSizes == null) {
            formatSizeList = null;
        } else {
            formatSizeList = Arrays.asList(formatSizes);
        }
        List candidates = formatSizeList == null ? cameraInfo.getSupportedSizes(format) : formatSizeList;
        ArrayList sizes = new ArrayList<>(candidates);
        Collections.sort(sizes, new AreaComparator(true));
        if (sizes.isEmpty()) {
            ViewBindings.isLoggable(5, "SupportedOutputSizesCollector");
        }
        int index = 0;
        if (rules == null) {
            // Legacy path. An empty size list is returned as is, before any filter or exception.
            ResolutionHelper helper = (ResolutionHelper) this.tertiary;
            if (sizes.isEmpty()) {
                return sizes;
            }
            ArrayList sorted = new ArrayList<>(sizes);
            Collections.sort(sorted, new AreaComparator(true));
            ArrayList filtered = new ArrayList<>();
            OutputConfig legacyConfig = (OutputConfig) config;
            Size maxSize = (Size) legacyConfig.retrieveOption(OutputConfig.MAX_RESOLUTION, null);
            Size largest = (Size) sorted.get(0);
            // Clamps the maximum to the largest size. With largest 4000x3000 and a maximum of
            // 8000x6000, the maximum becomes 4000x3000; with no maximum set, the largest size is
            // used.
            if (maxSize != null) {
                int largestArea = SizeUtils.getArea(largest);
                int width = maxSize.getWidth();
                if (largestArea < maxSize.getHeight() * width) {
                    maxSize = largest;
                }
            } else {
                maxSize = largest;
            }
            Size targetSize = helper.getTargetSize(legacyConfig);
            Size minSize = SizeUtils.DEFAULT_MIN_SIZE;
            int minArea = SizeUtils.getArea(minSize);
            // The minimum is the default minimum. It drops to zero when even the maximum is below
            // it, and to the target size when the target is smaller than it.
            if (SizeUtils.getArea(maxSize) < minArea) {
                minSize = SizeUtils.ZERO_SIZE;
            } else if (targetSize != null) {
                int width = targetSize.getWidth();
                if (targetSize.getHeight() * width < minArea) {
                    minSize = targetSize;
                }
            }
            int sortedCount = sorted.size();
            int sortedIndex = 0;
            while (sortedIndex < sortedCount) {
                Size candidate = (Size) sorted.get(sortedIndex);
                sortedIndex++;
                int candidateArea = SizeUtils.getArea(candidate);
                int width = maxSize.getWidth();
                if (candidateArea <= maxSize.getHeight() * width) {
                    int candidateWidth = candidate.getWidth();
                    if (candidate.getHeight() * candidateWidth >= SizeUtils.getArea(minSize) && !filtered.contains(candidate)) {
                        filtered.add(candidate);
                    }
                }
            }
            // Only the area between the bounds is checked, not the width or height on their own.
            // If nothing survives, the exception lists the bounds and the sorted input.
            if (filtered.isEmpty()) {
                throw new IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = "
                        + minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + sorted);
            }
            ConfigOption aspectOption = OutputConfig.TARGET_ASPECT_RATIO;
            Rational ratio;
            // An explicit target ratio wins. Otherwise the first collected ratio that matches the
            // target size is used, or else the target's own ratio; with no target there is no
            // ratio.
            if (legacyConfig.containsOption(aspectOption)) {
                ratio = ratioForTarget((Integer) legacyConfig.getOption(aspectOption), helper.landscape);
            } else {
                Size target = helper.getTargetSize(legacyConfig);
                if (target != null) {
                    ArrayList ratios = collectRatios(filtered);
                    int ratioCount = ratios.size();
                    int ratioIndex = 0;
                    // Takes each ratio in turn and stops at the first that matches the target. If
                    // the list runs out, the target's own ratio is used, so 1280x720 settles on
                    // 16:9 when that entry matches it.
                    do {
                        if (ratioIndex >= ratioCount) {
                            ratio = new Rational(target.getWidth(), target.getHeight());
                            break;
                        }
                        ratio = (Rational) ratios.get(ratioIndex);
                        ratioIndex++;
                    } while (!AspectRatios.hasMatchingAspectRatio(ratio, target));
                } else {
                    ratio = null;
                }
            }
            if (targetSize == null) {
                targetSize = (Size) legacyConfig.retrieveOption(OutputConfig.DEFAULT_RESOLUTION, null);
            }
            ArrayList result = new ArrayList<>();
            new HashMap<>();
            // With no ratio, the whole filtered list is reordered around the target, and is left
            // in sorted order when there is no target.
            if (ratio == null) {
                result.addAll(filtered);
                if (targetSize != null) {
                    trimSmallerSizes(result, targetSize, true);
                    return result;
                }
            } else {
                // With a ratio, each group is reordered around the target, groups are ordered by
                // RatioComparator against the chosen and full ratios, and the groups are joined
                // without duplicates.
                HashMap groups = groupSizesByRatio(filtered);
                if (targetSize != null) {
                    for (Rational key : (Set<Rational>) groups.keySet()) {
                        trimSmallerSizes((List) groups.get(key), targetSize, true);
                    }
                }
                ArrayList ratioKeys = new ArrayList<>(groups.keySet());
                Collections.sort(ratioKeys, new RatioComparator(ratio, (Rational) helper.fullRatio));
                int keyCount = ratioKeys.size();
                while (index < keyCount) {
                    Object key = ratioKeys.get(index);
                    index++;
                    for (Size size : (List<Size>) groups.get((Rational) key)) {
                        if (!result.contains(size)) {
                            result.add(size);
                        }
                    }
                }
            }
            return result;
        }
        // Rules path. Adds the camera's high-resolution sizes only when the rules' resolution mode
        // is 1 and the HIGH_RESOLUTION_DISABLED option is not true, then sorts again.
        Size maxSize = (Size) ((OutputConfig) config).retrieveOption(OutputConfig.MAX_RESOLUTION, null);
        outputConfig.getSelectionRules();
        if (!(Boolean) config.retrieveOption(OutputConfigBase.HIGH_RESOLUTION_DISABLED, Boolean.FALSE)) {
            int inputFormat = config.getInputFormat();
            if (rules.allowedResolutionMode == 1) {
                ArrayList merged = new ArrayList<>();
                merged.addAll(sizes);
                merged.addAll(cameraInfo.getHighResolutionSizes(inputFormat));
                Collections.sort(merged, new AreaComparator(true));
                sizes = merged;
            }
        }
        config.toString();
        sizes.toString();
        ViewBindings.isLoggable(3, "SupportedOutputSizesCollector");
        SizeSelectionRules selectionRules = (SizeSelectionRules) outputConfig.getOption(OutputConfig.SELECTION_RULES);
        Rational fullRatio = (Rational) this.secondary;
        RatioStrategy ratioStrategy = selectionRules.ratioStrategy;
        HashMap groups = groupSizesByRatio(sizes);
        // A null full ratio counts as landscape. The preferred ratio is therefore 4:3 in landscape
        // and 3:4 otherwise.
        boolean landscape = fullRatio == null || fullRatio.getNumerator() >= fullRatio.getDenominator();
        ratioStrategy.getClass();
        Rational preferred = ratioForTarget(0, landscape);
        ArrayList ratioKeys = new ArrayList<>(groups.keySet());
        Collections.sort(ratioKeys, new RatioComparator(preferred, fullRatio));
        LinkedHashMap ordered = new LinkedHashMap<>();
        int keyCount = ratioKeys.size();
        int keyIndex = 0;
        while (keyIndex < keyCount) {
            Rational key = (Rational) ratioKeys.get(keyIndex);
            keyIndex++;
            ordered.put(key, (List) groups.get(key));
        }
        // Drops sizes whose area exceeds the maximum's area. The group lists are changed in place,
        // and a group may become empty.
        if (maxSize != null) {
            Size zeroSize = SizeUtils.ZERO_SIZE;
            int width = maxSize.getWidth();
            int maxArea = maxSize.getHeight() * width;
            for (Rational key : (Set<Rational>) ordered.keySet()) {
                List group = (List) ordered.get(key);
                ArrayList kept = new ArrayList<>();
                for (Size size : (List<Size>) group) {
                    if (SizeUtils.getArea(size) <= maxArea) {
                        kept.add(size);
                    }
                }
                group.clear();
                group.addAll(kept);
            }
        }
        // Rule 0 keeps only the exact bound size, or empties the group if it is absent. Rules 1
        // and 2 reorder around the bound with trimSmallerSizes, keeping or dropping smaller sizes.
        // Rules 3 and 4 do the same with trimLargerSizes for larger sizes. HIGHEST_AVAILABLE and
        // other rule values leave the group as it is.
        SizeFallbackStrategy strategy = selectionRules.fallbackStrategy;
        if (strategy != null) {
            for (Rational key : (Set<Rational>) ordered.keySet()) {
                List group = (List) ordered.get(key);
                if (group.isEmpty()) {
                    continue;
                }
                int rule = strategy.fallbackRule;
                if (strategy != SizeFallbackStrategy.HIGHEST_AVAILABLE) {
                    Size bound = strategy.boundSize;
                    if (rule != 0) {
                        if (rule != 1) {
                            if (rule != 2) {
                                if (rule != 3) {
                                    if (rule != 4) {
                                        continue;
                                    }
                                    trimLargerSizes(group, bound, false);
                                    continue;
                                }
                                trimLargerSizes(group, bound, true);
                                continue;
                            }
                            trimSmallerSizes(group, bound, false);
                            continue;
                        }
                        trimSmallerSizes(group, bound, true);
                        continue;
                    }
                    boolean contains = group.contains(bound);
                    group.clear();
                    if (contains) {
                        group.add(bound);
                    }
                }
            }
        }
        // Joins the groups in ratio order. A size found in several groups keeps only its first
        // position.
        ArrayList result = new ArrayList<>();
        Iterator iterator = ordered.values().iterator();
        while (iterator.hasNext()) {
            for (Size size : (List<Size>) iterator.next()) {
                if (!result.contains(size)) {
                    result.add(size);
                }
            }
        }
        return result;
    }

    /**
     * Starts a mail thread only when intruder mail is enabled, more than the configured delay has
     * passed since the last send, the account and recipient are both set, and there is at least
     * one photo. For example, with the last send at 1,000,000 ms, a delay of 60,000 and now
     * 1,050,000, 50,000 is not greater than the delay, so it returns false.
     */
    public boolean sendIntruderEmail(Context context, ArrayList photos) {
        Context appContext = LanguageHelper.wrapContext(context);
        IntruderSettings.getInstance(appContext).reload();
        StringUtils.decodeString("", "");
        LanguageHelper.applyLocale(appContext);
        AppContextProvider.refresh();
        IntruderSettings.getInstance(appContext).getClass();
        if (LockPrefs.getInstance().readBoolean(appContext, "send_intruder_email", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            IntruderSettings.getInstance(appContext).getClass();
            if (currentTimeMillis - IntruderSettings.getLastSendMailTime(appContext) > ConfigUtils.getIntruderMailDelay(appContext)) {
                IntruderSettings.getInstance(appContext).getClass();
                String account = IntruderSettings.getAccount(appContext);
                IntruderSettings.getInstance(appContext).getClass();
                String recipient = IntruderSettings.getRecipient(appContext);
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(recipient) && photos.size() >= 1) {
                    IntruderSettings settings = IntruderSettings.getInstance(appContext);
                    // The send time is stored before the thread starts, so a send that fails
                    // inside the thread still counts against the delay. The true result means only
                    // that the thread was started.
                    long sendTime = System.currentTimeMillis();
                    settings.getClass();
                    LockPrefs.getInstance().writeLong(appContext, "last_send_mail_time", sendTime);
                    new Thread(new IntruderMailTask(this, recipient, appContext, photos, account)).start();
                    return true;
                }
            }
        }
        return false;
    }



}
