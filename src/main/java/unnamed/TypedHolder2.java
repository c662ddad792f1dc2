/*
 * Routes many unrelated callback interfaces through one holder that keeps a target object in value
 * and a kind byte. Most methods cast value to the single type they expect and act on it. Methods
 * that switch on kind pick their target by that byte: 23 for KnockSettingActivity, 26 for
 * LockScreenView and the default for CheckFragment in the knock-code callbacks, and 16 for
 * FeatureSearchView with LockAppActivity as the default in the lifecycle callbacks. Constructors
 * either wrap a given target or build one, such as a handler, a map, audio attributes or a
 * metadata bundle. The largest part parses Matroska block and unsigned elements into the state of
 * an MkvReader held in value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity;
import applock.lockapps.fingerprint.password.locker.ads.IabLife;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance only serves the interfaces whose expected type matches what value holds. Calling a
 * method meant for another target casts value to the wrong type, and the cast fails with
 * ClassCastException.
 */
public final class TypedHolder2 implements OnPaidEventListener, Gate, MenuCallback, OptionsHost, WindowInsetsListener3, SinkFactory, ToggleListener, LifecycleCallbacks, PurchaseCallback, ActivityCallback, IntruderCallback, LockModel, Provider2, InstanceFactory, AsyncFunction, BundleEventReceiver, CancelCallback {
    // Selects which of the callback behaviours below this instance provides.
    public final byte kind;
    /**
     * Holds the target object that each method casts to its own expected type. Constructors fill
     * it according to kind, getSink may replace it with a new serializer, and setLogger overwrites
     * it.
     */
    public Object value;

    /**
     * Wraps an existing target; kind decides which branch the switching methods take, so it must
     * match the type of value.
     */
    public TypedHolder2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Logs the acknowledgement outcome through Holder.logMessage on the context of the
     * PurchaseTask reached through the ListenerHolder2 in value. Code 200 logs a success line; any
     * other code is logged with str, for example 500 and "timeout" give "acknowledgePurchase
     * error:500 # timeout".
     */
    public void onAcknowledgeResult(int i, String str) {
        PurchaseTask purchaseTask = (PurchaseTask) ((ListenerHolder2) this.value).target;
        if (i == 200) {
            Holder.logMessage(purchaseTask.context, "acknowledgePurchase OK");
            return;
        }
        Holder.logMessage(purchaseTask.context, "acknowledgePurchase error:" + i + " # " + str);
    }

    private void applyFlag(boolean z) {
    }

    private void applyMode(boolean z) {
    }

    private void applyName(String str) {
    }

    private void applyTag(String str) {
    }

    private void applyLabel(String str) {
    }

    /**
     * Kind 23 has no tip and returns null. Kind 26 reads the string resource through the
     * LockScreenView context, and every other kind reads the same resource through the
     * CheckFragment context.
     */
    @Override
    public final String getTipText() {
        switch (this.kind) {
            case 23:
                return null;
            case 26:
                return ((LockScreenView) this.value).context.getString(2131887592);
            default:
                return ((CheckFragment) this.value).context.getString(2131887592);
        }
    }

    /**
     * Forwards onMenuOpened, with 108 as the feature id, to the window callback. This happens only
     * when the controller is its own root, the delegate has an action bar, a callback exists and
     * the delegate is not destroyed. It returns true in every case.
     */
    @Override
    public final boolean canProceed(AnimationController animationController) {
        WindowDelegate delegate = (WindowDelegate) this.value;
        if (animationController == animationController.getRoot() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.isDestroyed) {
                callback.onMenuOpened(108, animationController);
            }
        }
        return true;
    }

    /**
     * Builds one error marker for a knock-code row. Kind 23 returns null and adds nothing; kinds
     * 26 and the default build the same view, differing only in whose context creates it.
     */
    @Override
    public final View getErrorDot(LinearLayout linearLayout) {
        switch (this.kind) {
            case 23:
                return null;
            case 26: {
                View textView = new TextView(((LockScreenView) this.value).context);
                textView.setBackgroundResource(R.drawable.bg_knock_error_code);
                // The view is added before its layout params are read, because addView gives it
                // LinearLayout params; asking first would return null and the cast and field
                // writes below would fail.
                linearLayout.addView(textView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Each marker is a 10 dp square with 10 dp margins on both sides, so every marker
                // takes 30 dp of row width; three markers need 90 dp.
                layoutParams.width = DensityUtils.dpToPx(10.0f);
                layoutParams.height = DensityUtils.dpToPx(10.0f);
                layoutParams.setMarginEnd(DensityUtils.dpToPx(10.0f));
                layoutParams.setMarginStart(DensityUtils.dpToPx(10.0f));
                textView.setLayoutParams(layoutParams);
                return textView;
            }
            default: {
                View textView = new TextView(((CheckFragment) this.value).context);
                textView.setBackgroundResource(R.drawable.bg_knock_error_code);
                linearLayout.addView(textView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = DensityUtils.dpToPx(10.0f);
                layoutParams.height = DensityUtils.dpToPx(10.0f);
                layoutParams.setMarginEnd(DensityUtils.dpToPx(10.0f));
                layoutParams.setMarginStart(DensityUtils.dpToPx(10.0f));
                textView.setLayoutParams(layoutParams);
                return textView;
            }
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        throw new UnsupportedOperationException("coordinatorlayout internals");
    }

    /**
     * Logs an analytics event under the IabLife source only when that source is non-empty, then
     * writes the message with a fixed prefix to the debug log.
     */
    @Override
    public final void onString(String message) {
        if (!TextUtils.isEmpty(((IabLife) ((MultiHolder) this.value).value2).source)) {
            Analytics.logEvent(((IabLife) ((MultiHolder) this.value).value2).source, StringUtils.decodeString("", ""));
        }
        DebugLog.log(StringUtils.decodeString("", "").concat(message));
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Only kind 23 reacts: it stores the entered code on the settings screen, marks the pattern
     * layout finished when one exists, and then redraws the screen. Other kinds ignore the code.
     */
    @Override
    public final void confirmPassword(String code) {
        switch (this.kind) {
            case 23:
                KnockSettingActivity knockSettingActivity = (KnockSettingActivity) this.value;
                knockSettingActivity.inputCode = code;
                PatternLockLayout patternLockLayout = knockSettingActivity.codeLayout;
                if (patternLockLayout != null) {
                    patternLockLayout.setFinished(true);
                }
                // refreshViews runs after inputCode is set, so the redraw sees the new code.
                KnockSettingActivity.refreshViews(knockSettingActivity);
                return;
            default:
                return;
        }
    }

    /**
     * Maps the camera capture key to its config option and stores the value as a REQUIRED option
     * in the MetadataBundle held in value.
     */
    public final void setRequestParameter(CaptureRequest.Key key, Object value) {
        ConfigOption option = CaptureOptions.fromCaptureKey(key);
        ((MetadataBundle) this.value).insertOption(option, OptionLevel.REQUIRED, value);
    }

    /**
     * Id 5 always gets the shared EmptySink. Every other id gets one ByteSerializerB, created on
     * first use and kept in value, so later calls return the same instance.
     */
    @Override
    public final Sink getSink(int i) {
        if (i == 5) {
            return EmptySink.instance;
        }
        ByteSerializerB serializer = (ByteSerializerB) this.value;
        // value starts as null when built by the (byte, boolean) constructor. The serializer is
        // created only then, and storing it means it is never rebuilt.
        if (serializer == null) {
            serializer = new ByteSerializerB((byte) 16);
            this.value = serializer;
        }
        return serializer;
    }

    public final void writeByteString(int i, ByteSequence data) {
        throw new UnsupportedOperationException("protobuf-lite internals");
    }

    public final void writeGroup(int i, Object obj, MessageSchema schema) {
        throw new UnsupportedOperationException("protobuf-lite internals");
    }

    public final void writeMessage(int i, Object obj, MessageSchema schema) {
        throw new UnsupportedOperationException("protobuf-lite internals");
    }

    /**
     * Kind 23 handles the toggle on the knock settings screen; other kinds do nothing.
     */
    @Override
    public final void setInputComplete(boolean z) {
        switch (this.kind) {
            case 23:
                KnockSettingActivity knockSettingActivity = (KnockSettingActivity) this.value;
                // The analytics event fires only when the toggle turns on outside initial setup
                // and outside editing; turning it off, or changing it during setup or editing,
                // logs nothing.
                if (z && !knockSettingActivity.initialSetup && !knockSettingActivity.editing) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                String tag = KnockSettingActivity.TAG;
                // applyToggle runs for both true and false, after any logging.
                knockSettingActivity.applyToggle(z);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 16 opens the relock-time dialog from the search view. The default kind opens it from
     * LockAppActivity, passing that activity's isRelockEnabled instead of false.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 16:
                FeatureSearchView featureSearchView = (FeatureSearchView) this.value;
                Activity activity = featureSearchView.activity;
                // The dialog reports back through an ObjectHolderAdapter of kind 18 that wraps
                // this holder, so its callbacks can reach this object's value.
                new RelockSelectTimeDialog(activity, AppLockManager.getInstance(activity).getLockMode(), false, new ObjectHolderAdapter(this, (byte) 18)).show();
                // Posts message 10 to the main handler 150 ms after the dialog is shown, rather
                // than at once.
                featureSearchView.mainHandler.sendEmptyMessageDelayed(10, 150L);
                return;
            default:
                LockAppActivity lockAppActivity = (LockAppActivity) this.value;
                // The ad timer is cancelled before the dialog is built and shown.
                lockAppActivity.cancelAdTimer();
                // The dialog is kept in relockTimeDialog so the activity holds a reference to the
                // one it showed.
                lockAppActivity.relockTimeDialog = new RelockSelectTimeDialog(lockAppActivity, AppLockManager.getInstance(lockAppActivity).getLockMode(), lockAppActivity.isRelockEnabled, new ObjectHolderAdapter(this, (byte) 26));
                lockAppActivity.relockTimeDialog.show();
                return;
        }
    }

    /**
     * Kind 16 selects option 0 in the search view; the default kind sets lock type 0 on
     * LockAppActivity. onStop does the same with -1.
     */
    @Override
    public final void onResume() {
        switch (this.kind) {
            case 16:
                ((FeatureSearchView) this.value).selectOption(0);
                return;
            default:
                LockAppActivity lockAppActivity = (LockAppActivity) this.value;
                String str = LockAppActivity.extraLockApp;
                lockAppActivity.setAppLockType(0);
                return;
        }
    }

    /**
     * Mirrors onResume with -1, so the same target gets -1 instead of 0.
     */
    @Override
    public final void onStop() {
        switch (this.kind) {
            case 16:
                ((FeatureSearchView) this.value).selectOption(-1);
                return;
            default:
                LockAppActivity lockAppActivity = (LockAppActivity) this.value;
                String str = LockAppActivity.extraLockApp;
                lockAppActivity.setAppLockType(-1);
                return;
        }
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("left out: ContextService is declared nowhere");
    }

    /**
     * Finds the panel that owns the menu and closes it. A submenu is first replaced by its root,
     * since panels hold root menus only.
     */
    @Override
    public final void setState(AnimationController animationController, boolean z) {
        int i;
        WindowDelegate delegate = (WindowDelegate) this.value;
        AnimationController root = animationController.getRoot();
        // i records whether the given controller is a submenu, meaning its root is a different
        // object; the later branch depends on it.
        if (root != animationController) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            animationController = root;
        }
        PanelState[] panels = delegate.panels;
        // A null panel array counts as zero length, so the search finds nothing and no panel is
        // closed.
        int length = panels != null ? panels.length : 0;
        PanelState panel = null;
        // Takes the first non-null panel whose menu is the root controller; if none matches, panel
        // stays null and nothing happens.
        for (int index = 0; index < length; index++) {
            PanelState candidate = panels[index];
            if (candidate != null && candidate.menu == animationController) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            // For a submenu the panel-closed callback receives the root menu, and the panel is
            // always closed with true, whatever z was; a root menu closes with z.
            if (i != 0) {
                delegate.callOnPanelClosed(panel.featureId, panel, root);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, z);
        }
    }

    /**
     * Builds a DispatchQueue from the seven AdData slots in order, first to seventh, casting each
     * slot to the type the constructor takes.
     */
    @Override
    public final Object create() {
        AdData adData = (AdData) this.value;
        return new DispatchQueue((ValueSource) adData.first, (ValueSource) adData.second, (ValueSource) adData.third, (ValueSource) adData.fourth, (ComponentFactory) adData.fifth, (ComponentFactory) adData.sixth, (MultiTypeHolder) adData.seventh);
    }

    /**
     * Sets openedSettings and awaitingReturn before the app-details settings screen opens, so both
     * flags are already true while the other screen is shown.
     */
    @Override
    public final void onIntruderDetected() {
        IntruderMainActivity intruderMainActivity = (IntruderMainActivity) this.value;
        intruderMainActivity.openedSettings = true;
        intruderMainActivity.awaitingReturn = true;
        ConfigUtils.openAppDetailsSettings(intruderMainActivity);
    }

    /**
     * Evaluates the input with the Mapper in value and passes the result through
     * AppUtils3.wrapNullable to get an Executable.
     */
    @Override
    public final Executable apply(Object obj) {
        return AppUtils3.wrapNullable(((Mapper) this.value).evaluate(obj));
    }

    /**
     * Rebuilds the visible app list in LockGroupAppListActivity from the manager's allowed apps
     * filtered by filterText, then shows either the list or the empty view.
     */
    public final void filterApps(String filterText) {
        LockGroupAppListActivity lockGroupAppListActivity = (LockGroupAppListActivity) this.value;
        ArrayList selectedApps = LockGroupAppListActivity.selectedApps;
        ArrayList matches = new ArrayList();
        // When the allowed apps are not loaded yet, an asynchronous load starts and matches stays
        // empty, so the empty view is shown on this call.
        if (AppLockManager.getInstance(lockGroupAppListActivity).allowedApps != null) {
            ArrayList allowedApps = AppLockManager.getInstance(lockGroupAppListActivity).allowedApps;
            int size = allowedApps.size();
            int i = 0;
            while (i < size) {
                Object item = allowedApps.get(i);
                i++;
                AppItem appItem = (AppItem) item;
                // An empty or null filter keeps every allowed app.
                if (TextUtils.isEmpty(filterText)) {
                    matches.add(appItem);
                } else if (!TextUtils.isEmpty(appItem.getLabel())) {
                    String label = appItem.getLabel();
                    String lowerCase = label.toLowerCase(Locale.getDefault());
                    String lowerCase2 = filterText.toLowerCase(Locale.getDefault());
                    // Matching is a case-insensitive substring test in the default locale; filter
                    // "Ma" matches both "Maps" and "Gmail", because "gmail" contains "ma".
                    if (kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
                        matches.add(appItem);
                    }
                }
                // Every allowed app in selectedApps is marked favorite, whether or not it passed
                // the filter.
                if (LockGroupAppListActivity.selectedApps.contains(appItem)) {
                    appItem.favorite = true;
                }
            }
        } else {
            AppLockManager.getInstance(lockGroupAppListActivity).loadConfigAsync(lockGroupAppListActivity);
        }
        AppGridAdapter gridAdapter = lockGroupAppListActivity.adapter;
        if (gridAdapter != null) {
            // The keyword reaches the adapter even when nothing matches.
            gridAdapter.searchKeyword = filterText;
        }
        // Visibility 0 is View.VISIBLE: with no matches the empty view shows and the adapter keeps
        // its previous items.
        if (matches.isEmpty()) {
            ((LinearLayout) ((LockGroupAppListBinding) lockGroupAppListActivity.getBinding()).emptyView.root).setVisibility(0);
            return;
        }
        ((LinearLayout) ((LockGroupAppListBinding) lockGroupAppListActivity.getBinding()).emptyView.root).setVisibility(8);
        AppGridAdapter listAdapter = lockGroupAppListActivity.adapter;
        if (listAdapter != null) {
            // Visibility was set to 8, View.GONE, above; the adapter then gets the new items and
            // redraws them all.
            listAdapter.setItems(matches);
            listAdapter.notifyDataSetChanged();
        }
    }

    public final void onSearchTextChanged(String query) {
    }

    /**
     * Replaces whatever value held with the logger.
     */
    public final void setLogger(EventRecorder logger) {
        this.value = logger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Returns the knock code to check against. Kind 23 returns an empty string; the other kinds
     * use the password of the attached lock group when there is one, and otherwise the global
     * knock code from AppLockManager.
     */
    @Override
    public final String getPassword() {
        switch (this.kind) {
            case 23:
                return "";
            case 26: {
                String knockCode;
                LockScreenView lockScreenView = (LockScreenView) this.value;
                LockGroupInfo lockGroupInfo = lockScreenView.lockGroupInfo;
                // A non-null lockGroupInfo takes priority, so a group password wins over the
                // global code.
                if (lockGroupInfo != null) {
                    knockCode = lockGroupInfo.pwd;
                } else {
                    AppLockManager.getInstance(lockScreenView.context);
                    knockCode = AppLockManager.getKnockCode(lockScreenView.context);
                }
                return knockCode;
            }
            default: {
                String knockCode;
                CheckFragment checkFragment = (CheckFragment) this.value;
                LockGroupInfo lockGroupInfo = checkFragment.lockGroupInfo;
                if (lockGroupInfo != null) {
                    knockCode = lockGroupInfo.pwd;
                } else {
                    AppLockManager.getInstance(checkFragment.context);
                    knockCode = AppLockManager.getKnockCode(checkFragment.context);
                }
                return knockCode;
            }
        }
    }

    /**
     * Same as getErrorDot with the normal marker background: kind 23 returns null, and the other
     * kinds add a 10 dp square with 10 dp side margins to the row.
     */
    @Override
    public final View getNormalDot(LinearLayout linearLayout) {
        switch (this.kind) {
            case 23:
                return null;
            case 26: {
                View textView = new TextView(((LockScreenView) this.value).context);
                textView.setBackgroundResource(R.drawable.bg_knock_code);
                linearLayout.addView(textView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = DensityUtils.dpToPx(10.0f);
                layoutParams.height = DensityUtils.dpToPx(10.0f);
                layoutParams.setMarginEnd(DensityUtils.dpToPx(10.0f));
                layoutParams.setMarginStart(DensityUtils.dpToPx(10.0f));
                textView.setLayoutParams(layoutParams);
                return textView;
            }
            default: {
                View textView = new TextView(((CheckFragment) this.value).context);
                textView.setBackgroundResource(R.drawable.bg_knock_code);
                linearLayout.addView(textView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = DensityUtils.dpToPx(10.0f);
                layoutParams.height = DensityUtils.dpToPx(10.0f);
                layoutParams.setMarginEnd(DensityUtils.dpToPx(10.0f));
                layoutParams.setMarginStart(DensityUtils.dpToPx(10.0f));
                textView.setLayoutParams(layoutParams);
                return textView;
            }
        }
    }

    /**
     * Reports a paid banner-ad event through AdMobInitializer. It passes the banner's ad unit id,
     * the response value, the format label "AdmobBanner" and the placement stored in the
     * BannerAdHolder.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        BannerAdListener2 bannerAdListener2 = (BannerAdListener2) this.value;
        Context context = (Context) bannerAdListener2.context;
        BannerAdHolder bannerAdHolder = (BannerAdHolder) bannerAdListener2.payload;
        // When the ad view has no response info, an empty string is passed in its place.
        AdMobInitializer.logPaidEvent(context, adValue, bannerAdHolder.adUnitId, bannerAdHolder.adView.getResponseInfo() != null ? bannerAdHolder.adView.getResponseInfo().a() : "", "AdmobBanner", bannerAdHolder.placement);
    }

    /**
     * Kind 23 ignores unlocks. Kinds 26 and the default log an event and call their own success
     * method, but only while no lockout countdown is running.
     */
    @Override
    public final void unlock(String packageName) {
        switch (this.kind) {
            case 23:
                return;
            case 26:
                LockScreenView lockScreenView = (LockScreenView) this.value;
                // secondsLeft above zero means a countdown is active, and the unlock is dropped
                // without logging.
                if (AppLockManager2.getInstance().secondsLeft > 0) {
                    return;
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                lockScreenView.onUnlockSuccess(StringUtils.decodeString("", ""));
                return;
            default:
                CheckFragment checkFragment = (CheckFragment) this.value;
                if (AppLockManager2.getInstance().secondsLeft <= 0) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    checkFragment.onUnlocked(StringUtils.decodeString("", ""));
                    return;
                }
                return;
        }
    }

    @Override
    public final MetadataBundle getOptions() {
        throw null;
    }

    /**
     * Builds its own target from kind. Kind 6 gets a SimpleStore, 10 an async Handler on the main
     * looper, 11 a ConcurrentHashMap with initial capacity 16, and 14 or any other kind a new
     * MetadataBundle.
     */
    public TypedHolder2(byte kind) {
        Object obj;
        this.kind = kind;
        switch (kind) {
            case 6:
                obj = new SimpleStore();
                break;
            case 10:
                // HandlerCompat.createAsync makes a main-looper handler whose messages are not
                // held back by synchronization barriers.
                obj = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                break;
            case 11:
                obj = new ConcurrentHashMap(16);
                break;
            case 14:
            default:
                obj = MetadataBundle.create();
                break;
        }
        this.value = obj;
    }

    /**
     * Leaves value null. getSink relies on that null to create its serializer lazily.
     */
    public TypedHolder2(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Links this holder and the output both ways: value points to the output and output.writer
     * points back here, with kind fixed to 7.
     */
    public TypedHolder2(ProtoOutput output) {
        this.kind = (byte) 7;
        // Reading the field makes sure ProtoInternal is initialized first.
        Charset charset = ProtoInternal.UTF_8;
        this.value = output;
        output.writer = this;
    }

    /**
     * Builds platform AudioAttributes from the spec with kind 2. Content type, flags and usage are
     * always applied.
     */
    public TypedHolder2(AudioAttributesSpec spec) {
        this.kind = (byte) 2;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        int sdkInt = Constants2.SDK_INT;
        // setAllowedCapturePolicy exists only from API 29, so older devices skip it and get the
        // builder's default.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(usage, spec.allowedCapturePolicy);
        }
        // Spatialization behaviour exists only from API 32; each level check stands alone, so API
        // 30 gets the capture policy but not spatialization.
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(usage, spec.spatializationBehavior);
        }
        this.value = usage.build();
    }

    /**
     * Copies every bundle entry into a parameters object and wraps it with the event name. For
     * example, event "open" with a bundle holding count=3 gives
     * {"name":"open","parameters":{"count":3}}; an empty bundle gives an empty parameters object.
     */
    public static String bundleToJson(Bundle params, String event) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        root.put("name", event);
        root.put("parameters", parameters);
        return root.toString();
    }

    /**
     * Handles a wrong code. Kind 23 clears the entered code and redraws. Kinds 26 and the default
     * ignore mismatches during a lockout countdown; otherwise they cancel the pending message 6,
     * clear the error tip and report the failure.
     */
    @Override
    public final void onMismatch() {
        switch (this.kind) {
            case 23:
                KnockSettingActivity knockSettingActivity = (KnockSettingActivity) this.value;
                // Clearing inputCode before refreshViews makes the redraw start from an empty
                // entry.
                knockSettingActivity.inputCode = "";
                KnockSettingActivity.refreshViews(knockSettingActivity);
                return;
            case 26:
                LockScreenView lockScreenView = (LockScreenView) this.value;
                if (AppLockManager2.getInstance().secondsLeft > 0) {
                    return;
                }
                // Removing message 6 and clearing the text and animation first means an older
                // scheduled tip update cannot overwrite the new error.
                lockScreenView.lockHandler.removeMessages(6);
                lockScreenView.errorTipView.clearAnimation();
                lockScreenView.errorTipView.setText("");
                // The try is counted once, by showUnlockError.
                lockScreenView.onAttemptFailed();
                return;
            default:
                CheckFragment checkFragment = (CheckFragment) this.value;
                if (AppLockManager2.getInstance().secondsLeft <= 0) {
                    checkFragment.messageHandler.removeMessages(6);
                    checkFragment.errorTipView.clearAnimation();
                    checkFragment.errorTipView.setText("");
                    // The try is counted once, by showError.
                    checkFragment.showRetryError();
                    return;
                }
                return;
        }
    }

    /**
     * Same as onString: an event is logged under the IabLife source only when that source is
     * non-empty, then the prefixed message goes to the debug log.
     */
    @Override
    public final void onError2(String message) {
        if (!TextUtils.isEmpty(((IabLife) ((MultiHolder) this.value).value2).source)) {
            Analytics.logEvent(((IabLife) ((MultiHolder) this.value).value2).source, StringUtils.decodeString("", ""));
        }
        DebugLog.log(StringUtils.decodeString("", "").concat(message));
    }

    /**
     * Only the first purchase in the list is examined. A null or empty list, or a first purchase
     * that is not purchased, changes nothing.
     */
    @Override
    public final void onResult(List list) {
        if (list != null && !list.isEmpty() && Holder.isPurchased((Purchase) list.get(0))) {
            if (!TextUtils.isEmpty(((IabLife) ((MultiHolder) this.value).value2).source)) {
                Analytics.logEvent(((IabLife) ((MultiHolder) this.value).value2).source, StringUtils.decodeString("", ""));
            }
            DebugLog.log(StringUtils.decodeString("", ""));
            // Status 2 and the current time are set on the shared AdInfoStore before save, so the
            // saved state includes both.
            AdInfoStore.getInstance(((IabLife) ((MultiHolder) this.value).value2).context).status = 2;
            AdInfoStore.getInstance(((IabLife) ((MultiHolder) this.value).value2).context).purchaseTime = System.currentTimeMillis();
            AdInfoStore.getInstance(((IabLife) ((MultiHolder) this.value).value2).context).save(((IabLife) ((MultiHolder) this.value).value2).context);
            Activity activity = (Activity) ((MultiHolder) this.value).value;
            // The listener is told only while the activity is neither finishing nor destroyed; the
            // stored purchase state is saved either way.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                IabLife.IabStateListener listener = ((IabLife) ((MultiHolder) this.value).value2).listener;
                if (listener != null) {
                    listener.onPurchaseUpdated();
                }
            }
        }
    }

    /**
     * Serializes obj to JSON with the encoders and null handling from the JsonEncoderConfig in
     * value. It writes, finishes and flushes the writer context in that order before reading the
     * text.
     */
    public final String toJson(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.value;
            JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.write(obj);
            context.finish();
            context.jsonWriter.flush();
        } catch (IOException e) {
        }
        // An IOException is caught and dropped, so the method returns whatever text was written up
        // to that point.
        return writer.toString();
    }

    @Override
    public final void onEvent(Bundle bundle, String event) {
    }

    /**
     * Reads a binary element's payload into the MkvReader in value. Block elements run a
     * three-step state machine in blockState: 0 reads the track number, 1 reads the header and
     * sample sizes, and 2 writes samples. Other ids fill the current track entry or reader fields.
     */
    public final void readElement(int id, int contentSize, ExtractorInput input) throws BaseException {
        MkvReader reader = (MkvReader) this.value;
        VarintReader varintReader = reader.varintReader;
        SparseArray tracks = reader.tracks;
        ParsableBytes idBytes = reader.idBytes;
        ParsableBytes scratch = reader.scratch;
        // Ids 161 and 163 take the block path at the bottom; 165 is read only mid-block; any id
        // not listed throws a malformed-content exception.
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw BaseException.malformed("Unexpected id: " + id, null);
                                    }
                                    reader.assertInTrackEntry(id);
                                    // The whole payload is copied into a new array of contentSize
                                    // bytes on the current track; assertInTrackEntry runs first
                                    // for these track fields.
                                    byte[] projectionData = new byte[contentSize];
                                    reader.currentTrack.projectionData = projectionData;
                                    input.readFully(projectionData, 0, contentSize);
                                    return;
                                }
                                reader.assertInTrackEntry(id);
                                byte[] codecPrivate = new byte[contentSize];
                                reader.currentTrack.codecPrivate = codecPrivate;
                                input.readFully(codecPrivate, 0, contentSize);
                                return;
                            }
                            // The id is read right-aligned into four zeroed bytes and then parsed
                            // as an unsigned int, so contentSize must be at most 4. For example,
                            // two bytes 0x1A 0x45 become 00 00 1A 45.
                            Arrays.fill(idBytes.data, (byte) 0);
                            input.readFully(idBytes.data, 4 - contentSize, contentSize);
                            idBytes.setPosition(0);
                            reader.seekEntryId = (int) idBytes.readUnsignedInt();
                            return;
                        }
                        // The key id is read before assertInTrackEntry is checked, then stored in
                        // CryptoData with 1 and two zeros as its other arguments.
                        byte[] keyId = new byte[contentSize];
                        input.readFully(keyId, 0, contentSize);
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.cryptoData = new CryptoData(1, keyId, 0, 0);
                        return;
                    }
                    reader.assertInTrackEntry(id);
                    byte[] strippedBytes = new byte[contentSize];
                    reader.currentTrack.sampleStrippedBytes = strippedBytes;
                    input.readFully(strippedBytes, 0, contentSize);
                    return;
                }
                reader.assertInTrackEntry(id);
                TrackInfo track = reader.currentTrack;
                int addIdType = track.blockAddIdType;
                // The bytes are kept as dolbyVisionConfigBytes only for the two block-add id types
                // listed; for any other type the payload is skipped so the input stays aligned.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize);
                    return;
                }
                byte[] configBytes = new byte[contentSize];
                track.dolbyVisionConfigBytes = configBytes;
                input.readFully(configBytes, 0, contentSize);
                return;
            }
            // This payload is used only while a block is mid-write (state 2). It fills
            // supplementalData only when the additional id is 4 and the track's codec id matches
            // the compared literal; otherwise it is skipped, and outside state 2 it is not read at
            // all.
            if (reader.blockState == 2) {
                TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
                int additionalId = reader.blockAdditionalId;
                ParsableBytes supplementalData = reader.supplementalData;
                if (additionalId == 4 && "".equals(track.codecId)) {
                    supplementalData.reset(contentSize);
                    input.readFully(supplementalData.data, 0, contentSize);
                    return;
                }
                input.skipFully(contentSize);
                return;
            }
            return;
        }
        // State 0 reads the track number as an unsigned varint of up to 8 bytes and keeps its byte
        // length, which later size sums subtract.
        if (reader.blockState == 0) {
            reader.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
            reader.blockTrackNumberLength = varintReader.lastLength;
            // blockDurationUs is reset to Long.MIN_VALUE + 1 so a duration from an earlier block
            // does not carry into this one.
            reader.blockDurationUs = -9223372036854775807L;
            reader.blockState = 1;
            scratch.reset(0);
        }
        TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
        // For an unknown track the rest of the element, after the track number, is skipped and the
        // state returns to 0 for the next block.
        if (track == null) {
            input.skipFully(contentSize - reader.blockTrackNumberLength);
            reader.blockState = 0;
            return;
        }
        // getClass() throws NullPointerException when the track has no output, stopping before any
        // sample is read.
        track.output.getClass();
        // State 1 reads the 3-byte header after the track number: two timecode bytes and a flags
        // byte.
        if (reader.blockState == 1) {
            reader.readScratch(input, 3);
            byte[] header = scratch.data;
            // Bits 1–2 of the flags byte select lacing; a flags byte of 0x06 gives (0x06 & 6) >> 1
            // = 3.
            int lacing = (header[2] & 6) >> 1;
            if (lacing == 0) {
                reader.blockSampleCount = 1;
                int[] sizes = reader.blockSampleSizes;
                if (sizes == null) {
                    sizes = new int[1];
                } else if (sizes.length < 1) {
                    // The sizes array is replaced only when too small, growing to double its
                    // length or to the needed count, whichever is larger; a length of 4 needing 10
                    // becomes 10.
                    sizes = new int[Math.max(sizes.length * 2, 1)];
                }
                reader.blockSampleSizes = sizes;
                // With no lacing there is one sample covering the rest: contentSize 500 with a
                // 1-byte track number gives 500 − 1 − 3 = 496.
                sizes[0] = (contentSize - reader.blockTrackNumberLength) - 3;
            } else {
                reader.readScratch(input, 4);
                // The fourth byte holds the sample count minus one, so 0x03 means 4 samples and
                // 255 means 256.
                int sampleCount = (scratch.data[3] & 255) + 1;
                reader.blockSampleCount = sampleCount;
                int[] sizes = reader.blockSampleSizes;
                if (sizes == null) {
                    sizes = new int[sampleCount];
                } else if (sizes.length < sampleCount) {
                    sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                }
                reader.blockSampleSizes = sizes;
                if (lacing != 2) {
                    if (lacing == 1) {
                        // Each size is a run of bytes that continues while a byte is 255.
                        int offset = 4;
                        int index = 0;
                        int total = 0;
                        while (true) {
                            int last = reader.blockSampleCount - 1;
                            int[] sampleSizes = reader.blockSampleSizes;
                            if (index >= last) {
                                // The last sample takes what remains after the track number, the
                                // size bytes and the earlier samples. For contentSize 1000, a
                                // 1-byte track number, offset 7 and earlier sizes totalling 400,
                                // it is 1000 − 1 − 7 − 400 = 592.
                                sampleSizes[last] = contentSize - reader.blockTrackNumberLength - offset - total;
                                break;
                            }
                            sampleSizes[index] = 0;
                            while (true) {
                                int next = offset + 1;
                                reader.readScratch(input, next);
                                // readScratch extends the scratch buffer to next bytes before the
                                // byte at offset is read. Bytes 255, 255, 10 add up to 520 for one
                                // sample.
                                int lacingByte = scratch.data[offset] & 255;
                                int[] currentSizes = reader.blockSampleSizes;
                                currentSizes[index] = currentSizes[index] + lacingByte;
                                if (lacingByte != 255) {
                                    total += currentSizes[index];
                                    index++;
                                    offset = next;
                                    break;
                                }
                                offset = next;
                            }
                        }
                    } else {
                        if (lacing != 3) {
                            throw BaseException.malformed("Unexpected lacing value: " + lacing, null);
                        }
                        // Sizes are varints; after the first they are signed differences to the previous size.
                        int offset = 4;
                        int total = 0;
                        int index = 0;
                        while (true) {
                            int last = reader.blockSampleCount - 1;
                            int[] sampleSizes = reader.blockSampleSizes;
                            if (index < last) {
                                sampleSizes[index] = 0;
                                int next = offset + 1;
                                reader.readScratch(input, next);
                                // A zero first byte has no length marker bit, so the size cannot
                                // be decoded and parsing stops.
                                if (scratch.data[offset] == 0) {
                                    throw BaseException.malformed("No valid varint length mask found", null);
                                }
                                int lengthBits = 0;
                                int end;
                                long size;
                                while (true) {
                                    if (lengthBits >= 8) {
                                        size = 0L;
                                        end = next;
                                        break;
                                    }
                                    // The first set bit, counted from the top, marks the varint
                                    // length: lengthBits leading zeros mean lengthBits extra bytes
                                    // follow.
                                    int mask = 1 << (7 - lengthBits);
                                    if ((scratch.data[offset] & mask) == 0) {
                                        lengthBits++;
                                        continue;
                                    }
                                    end = next + lengthBits;
                                    reader.readScratch(input, end);
                                    // The marker bit is removed and the extra bytes are appended;
                                    // 0x43 0xE8 has one leading zero, so size = 0x03 << 8 | 0xE8 =
                                    // 1000.
                                    size = (~mask) & (scratch.data[offset] & 255);
                                    for (int position = next; position < end; position++) {
                                        size = (size << 8) | (scratch.data[position] & 255);
                                    }
                                    if (index > 0) {
                                        // After the first sample, the value is a signed difference
                                        // centred on (1 << (7·lengthBits + 6)) − 1. The one-byte
                                        // 0xBF gives 63 − 63 = 0, the same size as before, and
                                        // 0xC0 gives +1.
                                        size -= (1L << ((lengthBits * 7) + 6)) - 1L;
                                    }
                                    break;
                                }
                                // Sizes outside the int range are rejected before the narrowing
                                // cast.
                                if (size < -2147483648L || size > 2147483647L) {
                                    throw BaseException.malformed("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) size;
                                int[] currentSizes = reader.blockSampleSizes;
                                if (index != 0) {
                                    // A difference is added to the previous sample's size:
                                    // previous 1000 and difference −40 give 960.
                                    sampleSize += currentSizes[index - 1];
                                }
                                currentSizes[index] = sampleSize;
                                total += sampleSize;
                                index++;
                                offset = end;
                            } else {
                                sampleSizes[last] = contentSize - reader.blockTrackNumberLength - offset - total;
                                break;
                            }
                        }
                    }
                } else {
                    // Fixed lacing splits the remaining bytes evenly, with integer division:
                    // contentSize 1005, a 1-byte track number and 4 samples give (1005 − 1 − 4) /
                    // 4 = 250 each.
                    int fixedSize = ((contentSize - reader.blockTrackNumberLength) - 4) / sampleCount;
                    Arrays.fill(reader.blockSampleSizes, 0, sampleCount, fixedSize);
                }
            }
            byte[] timecodeBytes = scratch.data;
            // The relative timecode is a signed 16-bit value because the first byte is
            // sign-extended before the shift: 0x01 0x2C gives 300, and 0xFF 0x38 gives −200.
            int relativeTimecode = (timecodeBytes[1] & 255) | (timecodeBytes[0] << 8);
            long clusterTimecode = reader.clusterTimecodeUs;
            reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode) + clusterTimecode;
            // blockFlags is 1 when the track type is 2, or when the element is id 163 and bit 0x80
            // of the flags byte is set; otherwise it is 0.
            reader.blockFlags = (track.type == 2 || (id == 163 && (scratch.data[2] & 128) == 128)) ? 1 : 0;
            reader.blockState = 2;
            reader.blockSampleIndex = 0;
        }
        // For ids other than 163, each sample's data is written and the returned count replaces
        // its stored size. No sample is committed here, and blockState stays 2 after the loop.
        if (id != 163) {
            while (true) {
                int sampleIndex = reader.blockSampleIndex;
                if (sampleIndex >= reader.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = reader.blockSampleSizes;
                sampleSizes[sampleIndex] = reader.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                reader.blockSampleIndex++;
            }
        } else {
            // For id 163 each sample is written and committed at once, and blockState returns to 0
            // when all are done.
            while (true) {
                int sampleIndex = reader.blockSampleIndex;
                if (sampleIndex >= reader.blockSampleCount) {
                    reader.blockState = 0;
                    return;
                }
                int written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false);
                // Each sample is offset by its index times the default duration, converted from ns
                // to µs: block time 1,000,000 µs, 20,000,000 ns default and index 2 give 1,040,000
                // µs.
                long timeUs = reader.blockTimeUs + ((reader.blockSampleIndex * track.defaultSampleDurationNs) / 1000);
                reader.commitSample(track, timeUs, reader.blockFlags, written, 0);
                reader.blockSampleIndex++;
            }
        }
    }

    /**
     * Applies one unsigned-integer element to the MkvReader in value. Some ids are checked against
     * the single values or range the parser accepts and throw a malformed-content exception
     * otherwise. Others set reader or current-track fields, mostly after assertInTrackEntry or
     * assertInCues. Ids not handled are ignored, unlike readElement, which throws on an unknown
     * id.
     */
    public final void parseUnsignedElement(int id, long value) throws BaseException {
        MkvReader reader = (MkvReader) this.value;
        if (id == 20529) {
            if (value == 0) {
                return;
            }
            throw BaseException.malformed("ContentEncodingOrder " + value + " not supported", null);
        }
        if (id == 20530) {
            if (value == 1) {
                return;
            }
            throw BaseException.malformed("ContentEncodingScope " + value + " not supported", null);
        }
        if (id != 131) {
            if (id != 136) {
                if (id != 155) {
                    if (id != 159) {
                        if (id != 176) {
                            if (id != 179) {
                                if (id != 186) {
                                    if (id != 215) {
                                        if (id == 231) {
                                            // Cluster and cue times, block durations and the
                                            // cluster timecode are converted with
                                            // scaleTimecodeToUs before they are stored.
                                            reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value);
                                            return;
                                        }
                                        if (id == 238) {
                                            reader.blockAdditionalId = (int) value;
                                            return;
                                        }
                                        // Id 251 only records that the block has a reference
                                        // block, ignoring the value; id 241 adds a cue cluster
                                        // position.
                                        if (id != 241) {
                                            if (id != 251) {
                                                switch (id) {
                                                    case 16871:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.blockAddIdType = (int) value;
                                                        return;
                                                    case 16980:
                                                        // Only value 3 passes this check; the accepted
                                                        // values are 0 for 20529, 1 for 20530, 1–2 for
                                                        // 17029, 1 for 17143, 5 for 18401 and 1 for 18408.
                                                        if (value != 3L) {
                                                            throw BaseException.malformed("ContentCompAlgo " + value + " not supported", null);
                                                        }
                                                        return;
                                                    case 17029:
                                                        if (value < 1L || value > 2L) {
                                                            throw BaseException.malformed("DocTypeReadVersion " + value + " not supported", null);
                                                        }
                                                        return;
                                                    case 17143:
                                                        if (value != 1L) {
                                                            throw BaseException.malformed("EBMLReadVersion " + value + " not supported", null);
                                                        }
                                                        return;
                                                    case 18401:
                                                        if (value != 5L) {
                                                            throw BaseException.malformed("ContentEncAlgo " + value + " not supported", null);
                                                        }
                                                        return;
                                                    case 18408:
                                                        if (value != 1L) {
                                                            throw BaseException.malformed("AESSettingsCipherMode " + value + " not supported", null);
                                                        }
                                                        return;
                                                    case 21420:
                                                        // The stored value is relative, so the segment
                                                        // content position is added to get the seek
                                                        // position; value 100 with a segment starting at
                                                        // 4000 gives 4100.
                                                        reader.seekEntryPosition = value + reader.segmentContentPosition;
                                                        return;
                                                    case 21432:
                                                        reader.assertInTrackEntry(id);
                                                        // Stereo modes are remapped: 0 stays 0, 1 becomes 2,
                                                        // 3 becomes 1 and 15 becomes 3; any other value
                                                        // leaves the track unchanged.
                                                        int stereoMode = (int) value;
                                                        if (stereoMode != 0) {
                                                            if (stereoMode != 1) {
                                                                if (stereoMode != 3) {
                                                                    if (stereoMode == 15) {
                                                                        reader.currentTrack.stereoMode = 3;
                                                                        return;
                                                                    } else {
                                                                        return;
                                                                    }
                                                                }
                                                                reader.currentTrack.stereoMode = 1;
                                                                return;
                                                            }
                                                            reader.currentTrack.stereoMode = 2;
                                                            return;
                                                        }
                                                        reader.currentTrack.stereoMode = 0;
                                                        return;
                                                    case 21680:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.displayWidth = (int) value;
                                                        return;
                                                    case 21682:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.displayUnit = (int) value;
                                                        return;
                                                    case 21690:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.displayHeight = (int) value;
                                                        return;
                                                    case 21930:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.flagForced = value == 1L;
                                                        return;
                                                    case 21998:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.maxBlockAdditionId = (int) value;
                                                        return;
                                                    case 22186:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.codecDelayNs = value;
                                                        return;
                                                    case 22203:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.seekPreRollNs = value;
                                                        return;
                                                    case 25188:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.audioBitDepth = (int) value;
                                                        return;
                                                    case 30114:
                                                        reader.blockGroupDiscardPadding = value;
                                                        return;
                                                    case 30321:
                                                        reader.assertInTrackEntry(id);
                                                        // Projection types 0 to 3 are copied as they are;
                                                        // any other value is ignored.
                                                        int projectionType = (int) value;
                                                        if (projectionType != 0) {
                                                            if (projectionType != 1) {
                                                                if (projectionType != 2) {
                                                                    if (projectionType != 3) {
                                                                        return;
                                                                    }
                                                                    reader.currentTrack.projectionType = 3;
                                                                    return;
                                                                }
                                                                reader.currentTrack.projectionType = 2;
                                                                return;
                                                            }
                                                            reader.currentTrack.projectionType = 1;
                                                            return;
                                                        }
                                                        reader.currentTrack.projectionType = 0;
                                                        return;
                                                    case 2352003:
                                                        reader.assertInTrackEntry(id);
                                                        reader.currentTrack.defaultSampleDurationNs = (int) value;
                                                        return;
                                                    case 2807729:
                                                        reader.timecodeScale = value;
                                                        return;
                                                    default:
                                                        switch (id) {
                                                            case 21945:
                                                                reader.assertInTrackEntry(id);
                                                                // Colour range values are swapped: 1 becomes 2 and 2
                                                                // becomes 1; other values are ignored.
                                                                int colorRange = (int) value;
                                                                if (colorRange != 1) {
                                                                    if (colorRange != 2) {
                                                                        return;
                                                                    }
                                                                    reader.currentTrack.colorRange = 1;
                                                                    return;
                                                                }
                                                                reader.currentTrack.colorRange = 2;
                                                                return;
                                                            case 21946:
                                                                reader.assertInTrackEntry(id);
                                                                // ColorMapper returns −1 for an unmapped value, and
                                                                // then the track's previous colour transfer is kept.
                                                                int colorTransfer = ColorMapper.toColorTransfer((int) value);
                                                                if (colorTransfer != -1) {
                                                                    reader.currentTrack.colorTransfer = colorTransfer;
                                                                    return;
                                                                }
                                                                return;
                                                            case 21947:
                                                                reader.assertInTrackEntry(id);
                                                                // hasColorInfo is set before the mapping, so it is
                                                                // true even when the colour space value is unmapped
                                                                // and not stored.
                                                                reader.currentTrack.hasColorInfo = true;
                                                                int colorSpace = ColorMapper.toColorSpace((int) value);
                                                                if (colorSpace != -1) {
                                                                    reader.currentTrack.colorSpace = colorSpace;
                                                                    return;
                                                                }
                                                                return;
                                                            case 21948:
                                                                reader.assertInTrackEntry(id);
                                                                reader.currentTrack.maxContentLuminance = (int) value;
                                                                return;
                                                            case 21949:
                                                                reader.assertInTrackEntry(id);
                                                                reader.currentTrack.maxFrameAverageLuminance = (int) value;
                                                                return;
                                                            default:
                                                                return;
                                                        }
                                                }
                                            }
                                            reader.blockHasReferenceBlock = true;
                                            return;
                                        }
                                        // Only the first cluster position within a cue point is
                                        // kept; seenClusterPositionForCuePoint blocks the rest
                                        // until it is reset.
                                        if (reader.seenClusterPositionForCuePoint) {
                                            return;
                                        }
                                        reader.assertInCues(id);
                                        reader.cueClusterPositions.add(value);
                                        reader.seenClusterPositionForCuePoint = true;
                                        return;
                                    }
                                    reader.assertInTrackEntry(id);
                                    reader.currentTrack.number = (int) value;
                                    return;
                                }
                                reader.assertInTrackEntry(id);
                                reader.currentTrack.height = (int) value;
                                return;
                            }
                            reader.assertInCues(id);
                            // Cue times are scaled to microseconds before being added to
                            // cueTimesUs.
                            reader.cueTimesUs.add(reader.scaleTimecodeToUs(value));
                            return;
                        }
                        reader.assertInTrackEntry(id);
                        reader.currentTrack.width = (int) value;
                        return;
                    }
                    reader.assertInTrackEntry(id);
                    reader.currentTrack.channelCount = (int) value;
                    return;
                }
                reader.blockDurationUs = reader.scaleTimecodeToUs(value);
                return;
            }
            reader.assertInTrackEntry(id);
            // flagDefault is true only for a value of exactly 1; 0, 2 or any other value gives
            // false.
            reader.currentTrack.flagDefault = value == 1L;
            return;
        }
        reader.assertInTrackEntry(id);
        reader.currentTrack.type = (int) value;
    }
}
