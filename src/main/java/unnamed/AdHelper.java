/*
 * Turns lists of VK ad unit codes into ad request configs, builds a preferences DataStore on IO
 * threads, and starts the junk scan screen through static helpers, while each instance stands in
 * for many small callback interfaces. Most interface methods do nothing or hand their input back
 * unchanged, so one object can fill a slot that needs a listener, source, loader factory or
 * transcoder with no behaviour of its own. The type byte picked at construction changes only
 * equals and toString. The getPresenter pair creates one shared UpgradePresenter on first use and
 * hands back that same object afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;

import com.google.android.gms.internal.consent_sdk.zzqp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;

import org.jetbrains.anko.db.MapRowParser;
import org.json.JSONArray;
import org.json.JSONException;

public final class AdHelper
        implements LevelLogger, GifResourceEncoder, DataSourceFactory, zzqp, MapRowParser, WindowInsetsListener3, ValueTransform, LongCombiner, LongMapper, PluginLookup, DecoderEntryType, Releasable, Cancellable, ResourceTranscoderRegistrar, Resettable, ContextKey, SendCodeListener {
    /**
     * Shared instances that differ only in type; equals falls back to Object identity for these
     * type values, so each constant equals only itself.
     */
    public static final AdHelper TYPE_1 = new AdHelper((byte) 1),
            TYPE_2 = new AdHelper((byte) 2),
            TYPE_4 = new AdHelper((byte) 4),
            TYPE_6 = new AdHelper((byte) 6),
            TYPE_7 = new AdHelper((byte) 7),
            TYPE_8 = new AdHelper((byte) 8);

    // Each entry is a VK ad unit code; its prefix selects the ad format.
    public static void parseVkAdList(ArrayList<AdRequestConfig> adList, String vkAdListJson, LoadErrorInfo loadErrorInfo) {
        // A malformed array string or a failing getString lands in the catch, which prints the
        // trace and returns without rethrowing; entries already added to adList before the failure
        // stay there.
        try {
            JSONArray jSONArray = new JSONArray(vkAdListJson);
            int length2 = jSONArray.length();
            for (int i = 0; i < length2; i++) {
                String vkAdCode = jSONArray.getString(i);
                // Prefixes are matched case-sensitively; "vk-nb-7" fails the "vk-n-" test because
                // its fifth character is b, not a dash, so the branch order keeps native and
                // native banner codes apart. A code matching no prefix is skipped.
                if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-n-", false)) {
                    // replace removes every occurrence of the prefix, not only the leading one:
                    // "vk-n-12345" gives the id "12345", while a bare "vk-n-" gives an empty id,
                    // which the next check drops.
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-n-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        // Native extras are written only when loadErrorInfo is given: layout_id
                        // just when its layoutId isn't 0, plus a fixed ad choices position of 0
                        // and ban_video set to false.
                        if (loadErrorInfo != null) {
                            if (loadErrorInfo.layoutId != 0) {
                                ((Bundle) adHolder.second).putInt("layout_id", loadErrorInfo.layoutId);
                            }
                            ((Bundle) adHolder.second).putInt("ad_choices_position", 0);
                            ((Bundle) adHolder.second).putBoolean("ban_video", false);
                        }
                        // The request keeps the full prefixed code, while the holder carries the
                        // bare id and the extras.
                        adList.add(new AdRequestConfig(AdSdkInitializer.NATIVE, vkAdCode, adHolder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-nb-", false)) {
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-nb-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        // Both native banner kinds get the same layout_id and ad choices extras as
                        // native, but no ban_video entry.
                        if (loadErrorInfo != null) {
                            if (loadErrorInfo.layoutId != 0) {
                                ((Bundle) adHolder.second).putInt("layout_id", loadErrorInfo.layoutId);
                            }
                            ((Bundle) adHolder.second).putInt("ad_choices_position", 0);
                        }
                        adList.add(new AdRequestConfig(AdSdkInitializer.NATIVE_BANNER, vkAdCode, adHolder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-nbn-", false)) {
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-nbn-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        if (loadErrorInfo != null) {
                            if (loadErrorInfo.layoutId != 0) {
                                ((Bundle) adHolder.second).putInt("layout_id", loadErrorInfo.layoutId);
                            }
                            ((Bundle) adHolder.second).putInt("ad_choices_position", 0);
                        }
                        adList.add(new AdRequestConfig(AdSdkInitializer.NATIVE_BANNER_ALT, vkAdCode, adHolder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-b-", false)) {
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-b-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        // Banner, interstitial and video holders carry only the id, with no
                        // extras, even when loadErrorInfo is given.
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        adList.add(new AdRequestConfig(AdSdkInitializer.BANNER, vkAdCode, adHolder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-i-", false)) {
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-i-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        adList.add(new AdRequestConfig(AdSdkInitializer.INTERSTITIAL, vkAdCode, adHolder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(vkAdCode, "vk-v-", false)) {
                    String vkAdId = kotlin.text.StringsKt.replace(vkAdCode, "vk-v-", "", false);
                    if (!TextUtils.isEmpty(vkAdId)) {
                        TypedHolder adHolder = new TypedHolder(vkAdId, (byte) 2);
                        adList.add(new AdRequestConfig(AdSdkInitializer.VIDEO, vkAdCode, adHolder));
                    }
                }
            }
            return;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }

    /** A preferences data store in the file that produceFile names, filled first by the migrations, working on the IO threads. */
    public static androidx.datastore.core.DataStore createAdLoader(List migrations, Function0 produceFile) {
        // The SupervisorJob keeps one failed child coroutine from cancelling the store's whole
        // scope; null as the first argument gives the factory no corruption handler.
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(null, migrations,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()
                        .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))), produceFile);
    }

    /**
     * Writes 0 to an int preference and, unless BundleUtils.junkScanRunning shows a scan already
     * launched, stores the remote config scan timeout (60 passed as its default) and the locale,
     * then starts JunkScanActivity for result with request code 0, passing activityMode and
     * systemTimestamp as extras. Any exception along the way is swallowed.
     */
    public static void startJunkScan(
            Activity activity,
            Context context,
            Locale locale,
            String activityMode,
            long systemTimestamp
    ) {
        try {
            // This reset runs on every call, whether or not a scan starts.
            LockPrefs.getInstance().writeInt(0, activity, StringUtils.decodeString("", ""));
            if (!BundleUtils.junkScanRunning) {
                BundleUtils.scanTimeout = RemoteConfigHelper.getInt(60, activity, "junk_scan_time_out");
                Preconditions2.appLocale = locale;
                // The flag is set before the activity starts, so later calls launch nothing while
                // it stays true.
                BundleUtils.junkScanRunning = true;
                Intent intent = new Intent(activity, JunkScanActivity.class);
                intent.putExtra(StringUtils.decodeString("", ""), activityMode);
                intent.putExtra(StringUtils.decodeString("", ""), systemTimestamp);
                activity.startActivityForResult(intent, 0);
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Read only by equals and toString.
     */
    public final byte type;

    public AdHelper(byte type) {
        this.type = type;
    }

    public AdHelper(KeyEvent.Callback callback, byte type) {
        this.type = type;
    }

    /**
     * No resources are held, so teardown, maybeThrowError, release, cancel and reset all return at
     * once without effect.
     */
    @Override
    public final void teardown() {
    }

    @Override
    public final void logThrowable(Level level, String message, Throwable throwable) {
        // Writes "[level] message" to standard output and then the stack trace there too; a null
        // throwable makes the second step throw NullPointerException.
        System.out.println("[" + level + "] " + message);
        throwable.printStackTrace(System.out);
    }

    @Override
    public final DataLoader build(MultiTypeHolder registry) {
        // Each call wraps the registry's Uri to ParcelFileDescriptor model loader in a new
        // UriLoaderAdapter, built with flag 0.
        return new UriLoaderAdapter(registry.getModelLoader(Uri.class, ParcelFileDescriptor.class), (byte) 0);
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Returns the insets as received, consuming none.
        return insets;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final long adjust(long previous) {
        // Identity: the previous value comes back unchanged.
        return previous;
    }

    @Override
    public final long combine(long lhs, long rhs) {
        // Takes the larger of the height and width ratios of rhs to lhs and packs it as both
        // components, giving one uniform scale large enough to cover rhs in both directions: lhs
        // 100 wide by 200 high and rhs 400 by 600 give ratios 3 and 4, so the result packs 4 and
        // 4.
        float scaleFactor = Math.max(PackedSize.getHeight(rhs) / PackedSize.getHeight(lhs),
                PackedSize.getWidth(rhs) / PackedSize.getWidth(lhs));
        return AppContextProvider.pack(scaleFactor, scaleFactor);
    }

    @Override
    public final DataSource createDataSource() {
        // A fresh SimpleDataSource on every call, built with false.
        return new SimpleDataSource(false);
    }

    @Override
    public final void log(Level level, String message) {
        // Same format as logThrowable, without a stack trace.
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean equals(Object o) {
        // With type 0 any AdHelper counts as equal, since only the class is compared; other types
        // fall back to Object identity.
        switch (type) {
            case 0:
                if (o == null) {
                    return false;
                } else {
                    return AdHelper.class == o.getClass();
                }

            default:
                return super.equals(o);
        }
    }

    @Override
    public final float transform(float seriesPrecondition) {
        // Returns its input unchanged.
        return seriesPrecondition;
    }

    @Override
    public final int skipData(long timeUs) {
        // Together with readData and isReady this acts as a source that is always ready and has
        // nothing to skip: any time gives 0 skipped.
        return 0;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int readData(TypedHolder formatHolder, Buffer2 decoderInputBuffer, int readFlags) {
        // Every read, whatever readFlags asks, writes flag 4 into the buffer and returns -4
        // without touching formatHolder or the buffer's data.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final PluginKey lookup(String modelConfig) {
        // Every name maps to the same DefaultPluginKey.INSTANCE.
        return DefaultPluginKey.INSTANCE;
    }

    /** The presenter, for a screen an update presenter is attached to (such a screen is a Context). */
    public final UpgradePresenter getPresenter(HostContext host) {
        return getPresenter((Context) host);
    }

    public final UpgradePresenter getPresenter(Context context) {
        // Double-checked creation: the unlocked read serves calls once the presenter exists, and
        // the second null test under the lock stops two threads that both saw null from each
        // building one.
        UpgradePresenter r = UpgradePresenter.instance;
        if (r == null) {
            synchronized (this) {
                if (UpgradePresenter.instance == null) {
                    // Storing the application context means the shared presenter holds no
                    // reference to the caller's screen; requireNonNull throws NullPointerException
                    // if it is null.
                    Context applicationCtx = Objects.requireNonNull(context.getApplicationContext());
                    UpgradePresenter.instance = new UpgradePresenter(applicationCtx);
                }
                return UpgradePresenter.instance;
            }
        } else {
            return r;
        }
    }

    @Override
    public final int getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // The same strategy value 1 for every options value.
        return 1;
    }

    @Override
    public final Object parseRow(Map map) {
        // String.valueOf turns a missing key into the text "null", so a row without "b" makes
        // Long.parseLong throw NumberFormatException, while a missing "d" reaches withDefault as
        // "null" rather than a null reference.
        String value = String.valueOf(map.get("b"));
        String m_name_or_id = String.valueOf(map.get("d"));
        return new CachedFile(Long.parseLong(value),
                Objects.requireNonNull(TextHelper.withDefault(m_name_or_id, "")));
    }

    @Override
    public final String toString() {
        // Only type 19 gets the fixed metadata text; every other type uses Object's default.
        switch (type) {
            case 19:
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";

            default:
                return super.toString();
        }
    }

    @Override
    public final void reset() {
    }

    // Writes the GIF's raw bytes to the given file.
    @Override
    public final boolean encode(Object dataToEncode, File outConfig, com.bumptech.glide.load.Options options) {
        // The data must be a PooledResource holding a GifDrawable; anything else throws
        // ClassCastException here.
        com.bumptech.glide.load.resource.gif.GifDrawable self = (com.bumptech.glide.load.resource.gif.GifDrawable) ((PooledResource) dataToEncode).get();
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(self.getBuffer(), outConfig);
            return true;
        } catch (IOException ioe) {
            Log.isLoggable("GifEncoder", 5);
            // An IOException while writing yields false instead of propagating.
            return false;
        }
    }

    /**
     * The network tips sheet of the theme download screen (kind 26): the sheet closes itself, and
     * this listener, made without a screen to act on, adds nothing to its buttons.
     */
    @Override
    public void onAction() {
    }

    @Override
    public void onClose() {
    }
}
