/*
 * Bundles many unrelated callbacks into one class: the byte `type` picks the behaviour inside
 * methods that switch on it, and `target` holds the object that behaviour acts on. Each method
 * casts `target` to the type it expects, so a method may only be called on an instance built with
 * a matching target, or it throws ClassCastException. The constructors set up the target:
 * Resources for track labels, a lazy junk-cache loader, an xb1 for the task continuation, or a
 * fresh collection or quirk for the byte-only form. The methods cover lock-type selection on
 * FeatureSearchView, ad events forwarded through RewardAdHolder, pattern checking on
 * PatternLockLayout, routing permission results to fragments, and LockAppActivity's retry
 * countdown.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ActionHandler implements PasswordListener, gs6, oi5, SuccessContinuation, we5, sy4, cb2, r7, AdErrorReporter, vh3, wf5, ob1, SendCodeListener, CountdownListener {

    /**
     * Volatile, so a reference written by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile ActionHandler instance;
    /**
     * Type 1 with no target, so only methods that never read `target` work on this shared
     * instance.
     */
    public static final ActionHandler DEFAULT_INSTANCE = new ActionHandler((byte) 1, false);

    /**
     * The single column returned by C: the file path column of the thumbnail row.
     */
    public static final String[] PROJECTION = {"_data"};

    /* Selects which behaviour this handler implements */
    public final byte type;

    /**
     * Not final and has no fixed type; every method that reads it casts it to the object it
     * expects.
     */
    public Object target;

    public ActionHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Leaves target null and ignores the flag; used to build DEFAULT_INSTANCE.
     */
    public ActionHandler(byte b, boolean z) {
        this.type = b;
    }

    public ActionHandler(Resources resources) {
        this.type = (byte) 10;
        // getClass() makes a null Resources throw NullPointerException here, not later inside
        // getLabelParts or joinNonEmpty.
        resources.getClass();
        this.target = resources;
    }

    public ActionHandler(Context context) {
        this.type = (byte) 22;
        JunkCacheLoader initializer = new JunkCacheLoader(context, (byte) 3);
        // LazyThreadSafetyMode.NONE does no locking, so the loader runs on the first read and the
        // value must be read first from one thread only.
        this.target = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    public ActionHandler(xb1 xb1Value, String str) {
        this.type = (byte) 9;
        // Type 9 serves `then`, which reads the `e` field of this xb1; the string argument is not
        // stored.
        this.target = xb1Value;
    }

    public ActionHandler(byte b) {
        this.type = b;
        // Type 5 gets a CopyOnWriteArrayList, which can be iterated while other threads change it;
        // type 14 gets the device's quirk entry; any type not listed gets an empty HashSet.
        switch (b) {
            case 5:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 14:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 20:
                this.target = new hy4(10);
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Returns a type-12 handler only on API 33 and above, and only when the camera reports dynamic
     * range profiles; in every other case it returns the shared wz1.a.
     */
    public static ActionHandler fromCharacteristics(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        ActionHandler actionHandler = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // The check always passes here because the enclosing branch already needs API 33.
                Preconditions2.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                actionHandler = new ActionHandler(new vz1(dynamicRangeProfiles), (byte) 12);
            }
        }
        if (actionHandler == null) {
            return wz1.a;
        }
        return actionHandler;
    }

    @Override
    public void onPositive() {
        // Type 25 logs an event and closes JunkCleanActivity, and type 28 opens security questions
        // on LockScreenView. Every other type falls to default, so its target must be a
        // CheckFragment.
        switch (this.type) {
            case 25:
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));
                ((JunkCleanActivity) this.target).finish();
                return;
            case 28:
                ((LockScreenView) this.target).openSecurityQuestions();
                return;
            default:
                ((CheckFragment) this.target).openSecurityQuestions();
                return;
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public Cursor C(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        // Finds the thumbnail whose video_id is the last path segment of the URI, for example "42"
        // from a .../video/media/42 URI, limited to kind 1. The caller owns the cursor and must
        // close it; ContentResolver.query may return null.
        return ((ContentResolver) this.target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void onAdClosed() {
        // Does nothing unless a listener is attached to the holder.
        InterstitialLoadListener currentDisplayed = (InterstitialLoadListener) ((RewardAdHolder) this.target).listener;
        if (currentDisplayed != null) {
            InterstitialAdManager2 manager = currentDisplayed.manager;
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), manager.getLogTag()));
            // Clears the global showing flag before the manager is told of the close.
            AdState.isShowing = false;
            android.os.CountDownTimer timer = manager.timer;
            if (timer != null) {
                timer.cancel();
                // Nulling the timer after cancelling stops a later close from cancelling it twice.
                manager.timer = null;
            }
            manager.onClosed(currentDisplayed.owner);
        }
    }

    @Override
    public void onSetPasswordClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        FeatureSearchView searchView = (FeatureSearchView) this.target;
        if (TextUtils.isEmpty(AppLockManager.getInstance(searchView.activity).getPinCode())) {
            Activity activity = searchView.activity;
            String tag = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(activity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PIN, true);
            activity.startActivityForResult(intent, 100);
            return;
        }
        searchView.setRelockMode(1);
    }

    @Override
    public void onSetPatternClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        FeatureSearchView searchView = (FeatureSearchView) this.target;
        if (TextUtils.isEmpty(AppLockManager.getInstance(searchView.activity).getPinCodeSix())) {
            Activity activity = searchView.activity;
            String tag = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(activity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PIN, true);
            intent.putExtra(InitLockPasswordActivity.EXTRA_SIX_DIGIT, true);
            activity.startActivityForResult(intent, 104);
            return;
        }
        searchView.setRelockMode(2);
    }

    /**
     * Builds a track label from the language display name and the role-flag texts, then falls back
     * to the raw label and finally to "". Example: language "fr" shown in an English display
     * locale gives "French", which is joined with any role texts.
     */
    public String getDisplayLabel(fm2 format) {
        String name;
        String language = format.c;
        String label = format.b;
        if (TextUtils.isEmpty(language) || "".equals(language)) {
            name = "";
        } else {
            int sdkInt = m47.a;
            // Below API 21, the language string goes to the Locale constructor and is not parsed
            // as a BCP 47 tag.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            name = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(name)) {
                try {
                    // Finds where the first code point ends, so a surrogate pair is uppercased as
                    // one character. The uppercasing uses the display locale, so its case rules
                    // apply.
                    int firstCodePoint = name.offsetByCodePoints(0, 1);
                    name = name.substring(0, firstCodePoint).toUpperCase(displayLocale) + name.substring(firstCodePoint);
                } catch (IndexOutOfBoundsException unused) {
                    // keep the name without capitalization
                }
            } else {
                name = "";
            }
        }
        String parts = getLabelParts(format);
        String joined = joinNonEmpty(name, parts);
        if (!TextUtils.isEmpty(joined)) {
            return joined;
        }
        // Used only when both the language name and the role texts are empty.
        return TextUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Adds one resource string for each set bit, in a fixed order: 2, 4, 8, then any bit of 1088
     * (64 or 1024), joined by joinNonEmpty. Example: flags 6 give the bit-2 text joined with the
     * bit-4 text, and flags 0 give "".
     */
    public String getLabelParts(fm2 format) {
        Resources r = (Resources) this.target;
        int roleFlags = format.e;
        String joined = "";
        if ((roleFlags & 2) != 0) {
            joined = r.getString(2131886532);
        }
        if ((roleFlags & 4) != 0) {
            joined = joinNonEmpty(joined, r.getString(2131886535));
        }
        if ((roleFlags & 8) != 0) {
            joined = joinNonEmpty(joined, r.getString(2131886534));
        }
        if ((roleFlags & 1088) != 0) {
            // Bits 64 and 1024 share one string, so it is added once even when both are set.
            return joinNonEmpty(joined, r.getString(2131886533));
        }
        return joined;
    }

    @Override
    public void onAdLoaded(Context context, View view, AdClickEvent adClickEvent) {
        RewardAdHolder holder = (RewardAdHolder) this.target;
        FullScreenAdAdapter ad = (FullScreenAdAdapter) holder.ad;
        if (ad != null) {
            ad.reportLoaded(context);
        }
        if (((InterstitialLoadListener) holder.listener) != null) {
            holder.clearTimeout();
            InterstitialAdManager2 manager = ((InterstitialLoadListener) holder.listener).manager;
            manager.loadTime = System.currentTimeMillis();
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), manager.getLogTag(), TimeUtils.format(manager.loadTime)));
            ActionListener loadCallback = manager.loadCallback;
            if (loadCallback != null) {
                loadCallback.onShow();
            }
        }
    }

    @Override
    public void onAdFailed(Context context, AdError2 errorMode) {
        RewardAdHolder holder = (RewardAdHolder) this.target;
        LockServiceController lockServiceController = LockServiceController.getAlternateInstance();
        String string = errorMode.toString();
        // getClass() throws NullPointerException if getAlternateInstance() returned null, before
        // the static log call runs.
        lockServiceController.getClass();
        LockServiceController.logMessage(string);
        FullScreenAdAdapter ad = (FullScreenAdAdapter) holder.ad;
        if (ad != null) {
            ad.reportFailure(context, errorMode.toString());
        }
        holder.loadRequest(holder.nextRequest());
    }

    /**
     * Skips empty strings; a null part throws NullPointerException from length(). The first
     * non-empty part is taken as it is, and each later one is merged with the running result
     * through the two-argument resource 2131886528. Example: ("", "A", "B") gives "A", then
     * getString(2131886528, "A", "B").
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String str : parts) {
            if (str.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = str;
                } else {
                    joined = ((Resources) this.target).getString(2131886528, joined, str);
                }
            }
        }
        return joined;
    }

    @Override
    public void onBind() {
        byte type = this.type;
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onAdImpression(Context context) {
        // Only forwards the impression to the adapter if one is set.
        FullScreenAdAdapter ad = (FullScreenAdAdapter) ((RewardAdHolder) this.target).ad;
        if (ad != null) {
            ad.reportImpression(context);
        }
    }

    @Override
    public void onAdClicked(Context context, AdClickEvent adClickEvent) {
        // Reports the click, stops the timeout only when a listener is attached, and always hands
        // the click on to the holder.
        RewardAdHolder holder = (RewardAdHolder) this.target;
        FullScreenAdAdapter ad = (FullScreenAdAdapter) holder.ad;
        if (ad != null) {
            ad.reportClick(context);
        }
        if (((InterstitialLoadListener) holder.listener) != null) {
            holder.clearTimeout();
        }
        holder.onClicked(context);
    }

    public void clearPendingState() {
        // Clears the shared MessageHelper's title, message and listener, and the static pending
        // value, then marks the target LockViewBuilder as not showing.
        MessageHelper helper = MessageHelper.getInstance();
        helper.title = null;
        helper.message = null;
        helper.listener = null;
        MessageHelper.pending = null;
        ((LockViewBuilder) this.target).isShowing = false;
    }

    /**
     * In bottom-aligned mode, the input is checked against hintText: an empty hint shows the error
     * state and schedules setupAction, a match confirms, and a mismatch shows an error. Otherwise
     * the input is checked against the stored password: a mismatch shows an error and schedules
     * verifyAction, and a match unlocks. Every scheduled reset runs after 2000 ms.
     */
    public void onQueryChanged(String string) {
        PatternLockLayout lockLayout = (PatternLockLayout) this.target;
        DotMarkerListener verifyAction = lockLayout.upperListener;
        DotMarkerListener setupAction = lockLayout.lowerListener;
        View view = lockLayout.tipView;
        ViewGroup layout = lockLayout.dotContainer;
        QuadrantPinView patternLayoutManager = lockLayout.patternView;
        LockModel lockModel = lockLayout.lockModel;
        if (lockLayout.bottomAligned) {
            if (TextUtils.isEmpty(lockLayout.hintText)) {
                patternLayoutManager.setError(true);
                layout.removeAllViews();
                lockLayout.addErrorDots();
                patternLayoutManager.clearSequence();
                CommonUtils.shakeView(layout);
                // Removing any queued setupAction first leaves only one reset pending when errors
                // come quickly.
                ThreadUtils.mainHandler.removeCallbacks(setupAction);
                ThreadUtils.postDelayed(setupAction, 2000L);
                // Marks input as not complete, so the empty-hint path leaves the setup unfinished.
                lockModel.setInputComplete(false);
                return;
            } else if (TextUtils.equals(lockLayout.hintText, string)) {
                lockModel.confirmPassword(string);
                return;
            } else {
                lockModel.onMismatch();
                layout.removeAllViews();
                patternLayoutManager.setError(true);
                CommonUtils.shakeView(view);
                if (view != null) {
                    view.setVisibility(0);
                }
                lockLayout.addErrorDots();
                ThreadUtils.postDelayed(setupAction, 2000L);
                return;
            }
        }
        String pass = lockModel.getPassword();
        if (!TextUtils.equals(string, pass)) {
            lockModel.onMismatch();
            layout.removeAllViews();
            if (view != null) {
                view.setVisibility(0);
            }
            lockLayout.addErrorDots();
            patternLayoutManager.clearSequence();
            CommonUtils.shakeView(view);
            // As above, only one verifyAction is left queued.
            ThreadUtils.mainHandler.removeCallbacks(verifyAction);
            ThreadUtils.postDelayed(verifyAction, 2000L);
            return;
        }
        patternLayoutManager.setFinished(true);
        if (string == null) {
            // A null input that matched a null stored password reaches unlock as "".
            string = "";
        }
        lockModel.unlock(string);
        ThreadUtils.postDelayed(verifyAction, 2000L);
    }

    @Override
    public Object get() {
        // Builds a new SessionEventSender on every call, from the source held by the
        // ProviderModule target.
        Provider2 eventSource = (Provider2) ((ProviderModule) this.target).source;
        return new SessionEventSender(eventSource);
    }

    @Override
    public void onStart() {
        byte type = this.type;
    }

    @Override
    public void onFinish() {
        // Changes the activity only while it is resumed; a paused activity keeps its verifying
        // state.
        LockAppActivity activity = (LockAppActivity) this.target;
        if (activity.isResumed) {
            activity.setLockVerifying(false);
        }
    }

    @Override
    public void k(Object result) {
        Map map = (Map) result;
        FragmentManager2 fragmentManager = (FragmentManager2) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList<>(map.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending request, so results must come back in the order the requests
        // were queued; with none queued, the result is dropped.
        PendingLaunch request = (PendingLaunch) fragmentManager.pendingResults.pollFirst();
        if (request == null) {
            return;
        }
        String who = request.who;
        BaseFragment fragment = fragmentManager.fragmentStore.findByWho(who);
        // If the fragment registered under that `who` no longer exists, the result is dropped.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLoadIntruderPhotos() {
        IntruderMainActivity intruderMainActivity = (IntruderMainActivity) this.target;
        AppRepo repo = AppRepo.getInstance();
        ArrayList records = (ArrayList) repo.intruders;
        if (records == null) {
            records = new ArrayList<>();
            repo.intruders = records;
        }
        intruderMainActivity.intruderList.clear();
        intruderMainActivity.intruderList.addAll(records);
        int size = records.size();
        int i = 0;
        // At the first record whose checked flag is false, it starts one background task over the
        // whole list and stops looking. When every record is checked, no task starts.
        while (i < size) {
            Object record = records.get(i);
            i++;
            if (((IntruderRecord) record).checked) {
                continue;
            }
            AppRepo repo2 = AppRepo.getInstance();
            Context applicationContext = intruderMainActivity.getApplicationContext();
            List recordList = records;
            repo2.getClass();
            ThreadUtils.getExecutor(-1).execute(new BackgroundTask2(applicationContext, recordList, (byte) 9));
            break;
        }
        // Runs on the UI thread in every case, after the list copy.
        ThreadUtils.runOnUiThread(new TaskRunnable(this, (byte) 6));
    }

    @Override
    public Payload getScreen() {
        return (Payload) this.target;
    }

    @Override
    public void onSetPinClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        FeatureSearchView searchView = (FeatureSearchView) this.target;
        if (TextUtils.isEmpty(AppLockManager.getInstance(searchView.activity).getLockPattern())) {
            Activity activity = searchView.activity;
            String tag = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(activity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PATTERN, true);
            activity.startActivityForResult(intent, 101);
            return;
        }
        searchView.setRelockMode(0);
    }

    @Override
    public void onSetKnockClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        FeatureSearchView searchView = (FeatureSearchView) this.target;
        if (!AppLockManager.getInstance(searchView.activity).isKnockCodePassword()) {
            if (AppLockManager.getInstance(searchView.activity).isSubscribed(searchView.activity)) {
                BasePopupWindow passwordTypePopup = searchView.passwordTypePopup;
                if (TextUtils.isEmpty(AppLockManager.getInstance(searchView.activity).getKnockCode(searchView.activity))) {
                    // The popup is dismissed on both subscriber paths before they go on.
                    passwordTypePopup.dismiss();
                    String tag = KnockSettingActivity.TAG;
                    ActivityStarter.start(searchView.activity, "");
                    return;
                }
                passwordTypePopup.dismiss();
                searchView.setRelockMode(3);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            }
            // Set before the subscription screen opens, so PasswordSettingsActivity can see it
            // when the user returns.
            PasswordSettingsActivity.awaitingVerification = true;
            boolean showPromo = SubscriptionActivity.showPromo;
            SubscriptionActivity.start(searchView.activity, StringUtils.decodeString("", ""));
        }
    }

    /** The send-code sheet's action button: the positive answer (kinds 28 and 29). */
    @Override
    public void onAction() {
        onPositive();
    }

    /** The send-code sheet's close button: the negative answer. */
    @Override
    public void onClose() {
        onNegative();
    }

    @Override
    public void onNegative() {
        switch (this.type) {
            case 25:
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));
                return;
            default:
                return;
        }
    }

    @Override
    public Task then(Object result) {
        o26 settings = (o26) result;
        zb1 controller = ((xb1) this.target).e;
        if (settings == null) {
            return Tasks.forResult(null);
        }
        vb1 filter = zb1.r;
        return Tasks.whenAll((java.util.Collection) Arrays.asList(new Task[]{controller.f(), controller.m.u(null, (kd1) controller.e.a)}));
    }

    /** LockAppActivity's lockout countdown (kind 27): a tick, as onTick. */
    @Override
    public void onCountdownTick(long millis) {
        onTick(millis);
    }

    /** LockAppActivity's lockout is over, as onFinish. */
    @Override
    public void onRefreshSelection() {
        onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LockAppActivity activity = (LockAppActivity) this.target;
        if (activity.isResumed) {
            int seconds = (int) (millisUntilFinished / 1000L);
            activity.showRetryDelay(seconds);
            if (seconds == 0) {
                activity.setLockVerifying(false);
            }
        }
    }
}
