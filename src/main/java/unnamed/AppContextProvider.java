/*
 * Static helpers shared across the app: screen and storage queries, GL matrix transforms on the
 * unit square, nested trace sections, camera surface-size classification, ad-unit configs chosen
 * by key, query-string compression, vault folder listings, the lazily built gallery database, and
 * the locale record file. The screen checks refresh the shared DisplayHelper instance before
 * reading it. picturesRootPath decides where getSecondaryDir looks. appContext depends on
 * lockApplication. LOCALE_LOCK serializes the locale file's read and write. beginTraceSection and
 * endTraceSection must be paired on one thread over the same section chain.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.Matrix;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Base64OutputStream;
import android.util.Size;
import android.util.Xml;
import android.widget.EdgeEffect;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzdii;
import com.google.android.gms.internal.ads.zzfpc;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzws;

import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.DeflaterOutputStream;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class AppContextProvider implements zzagn {
    /** Whether the screen of the context is in landscape orientation. */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Screens up to 1280 px tall, and 1080x1776 ones, get the compact layouts. */
    public static boolean isSmallScreen(Context context) {
        // updateScreenMetrics rewrites the shared singleton's fields before they are read, so this
        // check sees the current size and later readers of DisplayHelper see it too. For example,
        // 1080x1920 is not small, while 720x1280 and 1080x1776 are.
        DisplayHelper metrics = DisplayHelper.getInstance();
        metrics.updateScreenMetrics(context);
        return !(metrics.screenHeight > 1280 && (metrics.screenHeight != 1776 || metrics.screenWidth != 1080));
    }

    /** The bytes free for the app on the data partition. */
    public static long getMaxMemory() {
        return new android.os.StatFs(android.os.Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    /** The megabytes free for the app on the data partition. */
    public static float getFreeDataSpace() {
        // Divides twice by 1024, so 2,147,483,648 free bytes give 2048.0; a float keeps about
        // seven significant digits.
        return getMaxMemory() / 1024.0f / 1024.0f;
    }

    public static final zzdii zdiCache = new zzdii();
    public static final zzfpc zfpcCache = new zzfpc();
    public static final int DEFAULT_FLAG = 0;

    public static Method reflectMethod;
    public static boolean reflectReady;
    public static final Object PREFS_LOCK = new Object();
    /**
     * Both readAppLocales and writeAppLocales hold this lock, so a read there cannot overlap a
     * rewrite there.
     */
    public static final Object LOCALE_LOCK = new Object();
    public static final ControlCode rxHelper = new ControlCode((byte) 0x12);

    /**
     * translateM and rotateM multiply on the right, so on a point the last call acts first: shift
     * by (-0.5, -0.5), rotate about z, then shift back. The net effect is a rotation about (0.5,
     * 0.5), the centre of the 0..1 square; for example, 90 degrees takes (1, 0.5) to (0.5, 1).
     */
    public static void rotateAroundCenter(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * The same right-multiplication order gives y -> 1 - y with x unchanged, so (x, 0) and (x, 1)
     * trade places; the x offset of -0.0 has no effect.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * The message, a fixed header and then the stack trace all go to System.err, the last through
     * printStackTrace.
     */
    public static final void logException(String LogMsg, Throwable exception) {
        System.err.println(LogMsg);
        System.err.println("Reported exception:");
        exception.printStackTrace();
    }

    public static final void logSlf4j(String LogMsg) {
        System.err.println("SLF4J: ".concat(LogMsg));
    }

    /**
     * Mode 0 is rejected because throw null raises a NullPointerException; any other mode builds
     * the spec from the arguments as given.
     */
    public static final WeightedSpec createWeightedSpec(float weight, int mode, ContentSpec spec, SpecListener listener) {
        if (mode == 0) {
            throw null;
        }
        return new WeightedSpec(weight, mode, spec, listener);
    }

    /**
     * While J() is the current thread and K() is non-null, this first recurses on K() and then
     * opens the section's own L() name. The level where the recursion stops opens two sections,
     * h1() and then L(). A chain of n levels therefore opens n + 1 sections.
     */
    public static void beginTraceSection(zzws section) {
        if (section.J() != Thread.currentThread()
                || section.K() == null) {
            Trace.beginSection(section.h1());
            traceBeginNamed(section);
            return;
        }

        beginTraceSection(section.K());
        traceBeginNamed(section);
    }

    /**
     * Closes the n + 1 sections that beginTraceSection opened for the same chain: one per level
     * while following K(), and two at the level where the walk stops. Trace sections nest per
     * thread, so this must run on the thread that began them and must see the same chain.
     */
    public static void endTraceSection(zzws section) {

        if (section.J() != Thread.currentThread()
                || section.K() == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }

        Trace.endSection();
        endTraceSection(section.K());
    }

    public static void traceBeginNamed(zzws section) {
        // A 200-character name is cut to its first 127 characters; shorter names pass unchanged.
        String fmtName = section.L();
        AtomicReference reference = zzvy.a;
        // Trace section names are limited to 127 characters
        Trace.beginSection(fmtName.length() > 127 ? fmtName.substring(0, 127) : fmtName);
    }

    public static final void renderScreen(ScreenState state, ScreenAction action, Composer composer, int changedFlags) {
        // The skip test ORs 32 (action changed) or 16 (unchanged) with changedFlags and masks the
        // result with 0x5b. With changedFlags 2 and action unchanged, (16|2)&0x5b = 18, so the
        // body may be skipped. If action changed, 34&0x5b = 2, so the body renders.
        composer.startRestartGroup(-932836462);
        // Skip the body when the inputs are unchanged
        if ((((composer.changed(action) ? 32 : 16) | changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentRenderer.render(composer, ContentSpec.of(state, action));
        }
        // A null scope means nothing here needs re-running. Otherwise the scope keeps a lambda
        // holding the same state, action and flags so the body can be invoked again.
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new RestartLambda(state, action, changedFlags, (byte) 1));
    }

    /**
     * Appends one line, "eventLabel: tailStub" ending in CRLF, to a text file in a fixed folder on
     * external storage; for example, ("open", "ok") adds "open: ok\r\n". Failures creating the
     * folder or file are only printed; failures while writing are printed and also passed to
     * Logger3.reportException.
     */
    public static void eventLogAppendCore(String eventLabel,String tailStub) {
        String logDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/XLockMai/";
        try {
            File logDir = new File(logDirPath);
            if (!logDir.exists()) {
                logDir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        File logMaiFile = null;
        try {
            logMaiFile = new File(logDirPath + "maidian.txt");
            if (!logMaiFile.exists()) {
                logMaiFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder line = new StringBuilder(eventLabel.concat(": ")).append(tailStub.concat("\r\n"));

        try {
            // Checks again and creates parent folders as well, in case the single-level mkdir
            // above did not make the folder.
            if (!logMaiFile.exists()) {
                logMaiFile.getParentFile().mkdirs();
                logMaiFile.createNewFile();
            }
            // Mode "rwd" writes content through to storage on each write, and seeking to the
            // current length turns the write into an append.
            try (RandomAccessFile output = new RandomAccessFile(logMaiFile, "rwd")) {
                output.seek(logMaiFile.length());

                byte[] bytes = line.toString().getBytes();
                output.write(bytes);
                output.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.reportException(e);
        }
    }

    /**
     * Classifies the target size into a SurfaceSizeClass and pairs it with a format type and
     * sessionPlan. The format type is FORMAT_TYPES' entry for cameraId, or PRIV when there is
     * none. cameraMode 1 uses only the 720p and 1440p limits, and the feature-combination table
     * needs an exact size match. Every other case compares areas against VGA, preview, record,
     * maximum and ultra-maximum in turn, and the first fit wins.
     */
    public static SurfaceProfile selectCameraProfile(int cameraId,
                                           Size targetSize,
                                           SizeDefinitions safeProfiles,
                                           int cameraMode,
                                           SizeSource streamUseCase,
                                           StreamUsage sessionPlan) {
        // mi maps cameraId to its maximum size; it serves both the exact MAXIMUM match and the
        // area limit below.
        HashMap mi = safeProfiles.maximumSizes;
        SurfaceFormatType priv = SurfaceFormatType.PRIV;
        if (SurfaceProfile.FORMAT_TYPES.get(cameraId) != null) {
            priv = (SurfaceFormatType) SurfaceProfile.FORMAT_TYPES.get(cameraId);
        }
        SurfaceSizeClass sizeClass;
        sizeClass = SurfaceSizeClass.NOT_SUPPORT;
        Size zeroSize = SizeUtils.ZERO_SIZE;
        int areaNow = targetSize.getWidth() * targetSize.getHeight();
        // In mode 1, a target no larger in area than the 720p entry is S720P_16_9, one up to the
        // 1440p entry is S1440P_4_3, and anything bigger is NOT_SUPPORT.
        if (cameraMode == 1) {
            if (areaNow > SizeUtils.getArea((Size)safeProfiles.s720pSizes.get(cameraId))) {
                if (areaNow <= SizeUtils.getArea((Size)safeProfiles.s1440pSizes.get(cameraId))) {
                    return newProfile(priv, SurfaceSizeClass.S1440P_4_3, sessionPlan);
                } else {
                    return newProfile(priv, SurfaceSizeClass.NOT_SUPPORT, sessionPlan);
                }
            }
            return newProfile(priv, SurfaceSizeClass.S720P_16_9, sessionPlan);
        }
        // Only exact sizes count here: the first COMBINATION_SIZES entry whose size equals the
        // target wins, and failing that, a match with the maximum size gives MAXIMUM. A target
        // matching neither stays NOT_SUPPORT, even when it is smaller.
        if (streamUseCase == SizeSource.FEATURE_COMBINATION_TABLE) {
            Size globalPreviewSize = (Size)mi.get(cameraId);
            for (SurfaceSizeClass bk : SurfaceProfile.COMBINATION_SIZES) {
                if (targetSize.equals(bk.size)) {
                    sizeClass = bk;
                    break;
                }
            }
            if (sizeClass == SurfaceSizeClass.NOT_SUPPORT && targetSize.equals(globalPreviewSize)) {
                sizeClass = SurfaceSizeClass.MAXIMUM;
            }
        } else {
            // Areas are compared, not sides, so a 1000x300 target (300,000) counts as VGA against
            // 640x480 (307,200) even though it is wider.
            if (areaNow <= safeProfiles.vgaSize.getWidth() * safeProfiles.vgaSize.getHeight()) {
                sizeClass = SurfaceSizeClass.VGA;
            } else if (areaNow <= SizeUtils.getArea(safeProfiles.previewSize)) {
                sizeClass = SurfaceSizeClass.PREVIEW;
            } else if (areaNow <= SizeUtils.getArea(safeProfiles.recordSize)) {
                sizeClass = SurfaceSizeClass.RECORD;
            } else {
                Size ibPreviewSize = (Size)mi.get(cameraId);
                Size mertHandle = (Size)safeProfiles.ultraMaximumSizes.get(cameraId);
                // With no maximum size known, every target past RECORD counts as MAXIMUM. When
                // cameraMode is 2, MAXIMUM is skipped, so the result is ULTRA_MAXIMUM or
                // NOT_SUPPORT.
                if ((ibPreviewSize == null || areaNow <= ibPreviewSize.getWidth() * ibPreviewSize.getHeight()) && cameraMode != 2) {
                    sizeClass = SurfaceSizeClass.MAXIMUM;
                } else if (mertHandle != null && areaNow <= mertHandle.getWidth() * mertHandle.getHeight()) {
                    sizeClass = SurfaceSizeClass.ULTRA_MAXIMUM;
                }
            }
        }
        return newProfile(priv, sizeClass, sessionPlan);
    }

    public static MetadataHolder buildMetadataHolder(int userId, String datePattern) {
        // The holder starts with all-zero bounds and the given datePattern.
        return new MetadataHolder(new IntBounds(0, 0, 0, 0), datePattern);
    }

    /**
     * key must be non-null, since key.equals runs first. The exact keys am-b-h/m/r (banner) and
     * am-n-h/m/r (native banner) pass only the tier letter h, m or r to buildAdConfig. Keys
     * starting with ad_m-b- or ad_m-nb- pass the whole key, and any other key adds nothing. The
     * am-n-* keys give NATIVE_BANNER here but NATIVE in addNativeConfig.
     */
    public static final void addBannerConfig(String key, ArrayList ids, ArrayList configs) {
        AdRequestConfig config;
        if (key.equals("am-b-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "h", ids);
        } else if (key.equals("am-b-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "m", ids);
        } else if (key.equals("am-b-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.BANNER, "r", ids);
        } else if (key.equals("am-n-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "h", ids);
        } else if (key.equals("am-n-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "m", ids);
        } else if (key.equals("am-n-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, "r", ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-b-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.BANNER, key, ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-nb-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE_BANNER, key, ids);
        } else {
            config = null;
        }
        if (config != null) {
            configs.add(config);
        }
    }

    /**
     * Same scheme for interstitials: am-i-h/m/r give tier letters, keys starting with ad_m-i- pass
     * whole, and others are ignored; ids reaches buildAdConfig unchanged.
     */
    public static final void addInterstitialConfig(String key, ArrayList ids, ArrayList configs) {
        AdRequestConfig config;
        if (key.equals("am-i-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "h", ids);
        } else if (key.equals("am-i-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "m", ids);
        } else if (key.equals("am-i-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, "r", ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-i-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.INTERSTITIAL, key, ids);
        } else {
            config = null;
        }
        if (config != null) {
            configs.add(config);
        }
    }

    /**
     * Native ads use am-n-h/m/r and the ad_m-n- prefix. The same am-n-* keys also feed
     * addBannerConfig, so calling both methods for one key adds two configs.
     */
    public static final void addNativeConfig(String key, ArrayList ids, ArrayList configs) {
        AdRequestConfig config;
        if (key.equals("am-n-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "h", ids);
        } else if (key.equals("am-n-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "m", ids);
        } else if (key.equals("am-n-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, "r", ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-n-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.NATIVE, key, ids);
        } else {
            config = null;
        }
        if (config != null) {
            configs.add(config);
        }
    }

    /**
     * App-open ads come from the am-s-h/m/r keys and the ad_m-o- prefix; unmatched keys leave
     * configs unchanged.
     */
    public static final void addOpenConfig(String key, ArrayList ids, ArrayList configs) {
        AdRequestConfig config;
        if (key.equals("am-s-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "h", ids);
        } else if (key.equals("am-s-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "m", ids);
        } else if (key.equals("am-s-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, "r", ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-o-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.APP_OPEN, key, ids);
        } else {
            config = null;
        }
        if (config != null) {
            configs.add(config);
        }
    }

    /**
     * Video ads use the am-v-h/m/r keys and the ad_m-v- prefix; unmatched keys leave configs
     * unchanged.
     */
    public static final void addVideoConfig(String key, ArrayList ids, ArrayList configs) {
        AdRequestConfig config;
        if (key.equals("am-v-h")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "h", ids);
        } else if (key.equals("am-v-m")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "m", ids);
        } else if (key.equals("am-v-r")) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, "r", ids);
        } else if (kotlin.text.StringsKt.startsWith(key, "ad_m-v-", false)) {
            config = SharedUtils.buildAdConfig(AdMobInitializer.VIDEO, key, ids);
        } else {
            config = null;
        }
        if (config != null) {
            configs.add(config);
        }
    }

    // Joins the non-null entries as a URL-encoded query string, deflates it and returns it Base64-encoded
    public static String compressQueryString(HashMap params) throws IOException {
        // Flag 2 is Base64 NO_WRAP, so the text has no line breaks. Bytes flow from deflate to
        // Base64 to the buffer, so the result is Base64 of the deflated query.
        try (ByteArrayOutputStream output = new ByteArrayOutputStream();
             DeflaterOutputStream deflater = new DeflaterOutputStream(new Base64OutputStream(output, 2))) {
            // HashMap order is unspecified, so pairs may come out in any order. A null value drops
            // both its pair and its separator.
            Iterator iterator = params.entrySet().iterator();
            boolean first = true;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String value = (String) entry.getValue();
                if (value != null) {
                    String key = (String) entry.getKey();
                    String encoded;
                    try {
                        encoded = URLEncoder.encode(value, "UTF-8");
                    } catch (Throwable e) {
                        // An encoding failure still writes the key, as "key=" with an empty value.
                        RuntimeHelpers.logWarning(null, "UrlResolver: Unable to encode url - " + e.getMessage());
                        encoded = "";
                    }
                    // The & goes before every pair but the first written, so {a: "x y", b: "1"}
                    // becomes a=x+y&b=1 (or b first) before deflating.
                    if (!first) {
                        deflater.write('&');
                    } else {
                        first = false;
                    }
                    deflater.write(key.getBytes());
                    deflater.write('=');
                    deflater.write(encoded.getBytes());
                }
            }
            // Closing finishes the deflate stream and closes the Base64 stream, which writes its
            // final padding into output; reading output before this would give truncated text.
            deflater.close();
            return output.toString();
        }
    }

    public static SurfaceProfile newProfile(SurfaceFormatType formatType,
                                      SurfaceSizeClass sizeClass,
                                      StreamUsage streamUsage) {
        return new SurfaceProfile(formatType, sizeClass, streamUsage);
    }

    public static AdError formatAdError(int errorCode, String errorText) {
        // Every error built here carries the same fixed mediation domain string and no cause.
        return new AdError(errorCode, errorText, "com.google.ads.mediation.inmobi", null);
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_. Names are gathered and
     * the statement closed before any DROP runs, so the query is not open while the schema
     * changes.
     */
    public static final void _preprocess(final SqlDatabase db) {
        java.util.List<String> triggerNames = kotlin.collections.CollectionsKt.createListBuilder();
        final SqlStatement statement =
                db.prepare(
                        "SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable throwable) {
            // On a failure, the throwable is rethrown after the statement is closed with it passed
            // along, and the normal close below is skipped.
            try {
                throw throwable;
            } finally {
                AppServices.closeFinally(statement, throwable);
            }
        }
        AppServices.closeFinally(statement, null);
        for (final String triggerName : kotlin.collections.CollectionsKt.build(triggerNames)) {
            if (!kotlin.text.StringsKt.startsWith(triggerName,
                    "room_fts_content_sync_",
                    false)) {
                continue;
            }
            SqlExecutor.execSQL(db, "DROP TRIGGER IF EXISTS " + triggerName);
        }
    }

    /**
     * Every index is checked against the same elapsedRealtime instant; the result carries the
     * total count and the blocked count.
     */
    public static FetchResult validateSnapshot(SelectableTracks tracks) {
        long now = SystemClock.elapsedRealtime();
        int trackCount = tracks.length();
        int blockedCount = 0;
        for (int index = 0; index < trackCount; index++) {
            if (tracks.isBlocked(index, now)) {
                blockedCount++;
            }
        }
        return new FetchResult(trackCount, blockedCount, (byte) 2);
    }

    /** The app's title font of the given weight: "2" the black cut, any other the bold one. */
    public static android.graphics.Typeface getTypeface(Context context, String weight) {
        return FontResources.loadTypeface("2".equals(weight) ? applock.lockapps.fingerprint.password.locker.R.font.lato_black
                : applock.lockapps.fingerprint.password.locker.R.font.lato_bold, context);
    }

    /**
     * The unit comes from the size's log base 1024. For 1536 that is 1.06, so the index is 1 and
     * 1536/1024 gives "1.5 KB"; 1023 stays "1,023 B". Zero and negative sizes return "0 B" before
     * the log, which is not defined for them.
     */
    public static final String fileSizeString(long sizeValue) {
        if (sizeValue <= 0) {
            return "0 B";
        }

        String[] units = new String[] {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int)(Math.log10(sizeValue) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(sizeValue / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
    }

    public static String picturesRootPath() {
        // This is the root where getSecondaryDir places .private, so changing it moves where vault
        // files are looked for.
        if (SharedUtils.usePicturesDirectory()) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String hiddenVideoRootPath() {
        // listSdcardFiles walks this fixed hidden folder at the external storage root.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.xlockvideohider";
    }

    /** The second place of the vault's private folder (v2), under the pictures folder. */
    public static File getSecondaryDir() {
        return new File(picturesRootPath(), ".private");
    }

    public static String getSecondaryDirPath() {
        return getSecondaryDir().getAbsolutePath();
    }

    /** The vault's private folders that exist: the main one (v1), then v2. */
    public static ArrayList<File> getVaultRoots() {
        ArrayList<File> roots = new ArrayList<>();
        // The order is fixed: the main folder, then the secondary one. Folders that are missing or
        // are not directories are left out, so the list can be empty.
        for (File root : new File[]{PreviewDialogs.getPrivateDir(), getSecondaryDir()}) {
            if (root.isDirectory()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * The files kept in the vault's private folders. The backup's own files there (df, dm,
     * dm_recycle, the in-progress marker, temporaries) and .nomedia are not vault files.
     */
    public static ArrayList<File> getAllVaultFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (File root : getVaultRoots()) {
            // Only direct children are scanned; subfolders fail isFile, and a folder whose listing
            // is null is skipped.
            File[] children = root.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                String name = child.getName();
                if (child.isFile() && !name.equals("df") && !name.equals("dm") && !name.equals("dm_recycle")
                        && !name.equals(".backup_in_progress") && !name.equals(".nomedia") && !name.endsWith(".tmp")) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    /** Every file (folders left out) under the hidden vault folder on the sdcard. */
    public static java.util.List<File> listSdcardFiles() {
        ArrayList<File> files = new ArrayList<>();
        // pending works as a stack (the last entry is removed first), so the walk goes depth
        // first. A folder whose listing fails is skipped, so a missing root gives an empty list.
        ArrayList<File> pending = new ArrayList<>();
        pending.add(new File(hiddenVideoRootPath()));
        while (!pending.isEmpty()) {
            File[] children = pending.remove(pending.size() - 1).listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    pending.add(child);
                } else {
                    files.add(child);
                }
            }
        }
        return files;
    }

    public static Context appContext() {
        // This goes through lockApplication, so it throws in the same way before the application
        // instance is set.
        return lockApplication().getApplicationContext();
    }

    public static float getEdgeDistance(EdgeEffect effect) {
        // Before API 31 there is no overscroll distance to read, so 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(effect);
        }
        return 0.0f;
    }

    public static LockApplication lockApplication() {
        LockApplication instance = LockApplication.instance;
        // Kotlin's throwUninitializedPropertyAccessException throws
        // UninitializedPropertyAccessException, so throw null is never reached.
        if (instance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Builds the single gallery.db instance lazily with double-checked locking. The unlocked read
     * serves the common case, and the second read inside the lock keeps two threads from building
     * two databases. The application context is used so the database does not keep the caller's
     * context.
     */
    public static GalleryDatabase getGalleryDatabase(Context context) {
        GalleryDatabase database = GalleryDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (ClassRefs.kotlinClass(GalleryDatabase.class)) {
            database = GalleryDatabase.instance;
            if (database == null) {
                Context applicationContext = context.getApplicationContext();
                DatabaseBuilder builder = RuntimeHelpers.databaseBuilder(applicationContext, GalleryDatabase.class, "gallery.db");
                // Only the first two entries of GalleryDatabase.MIGRATIONS are registered.
                builder.addMigrations(Arrays.copyOf(GalleryDatabase.MIGRATIONS, 2));
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                database = (GalleryDatabase) builder.build();
                GalleryDatabase.instance = database;
            }
        }
        return database;
    }

    // Last element of the progression from start to end with the given step
    public static final int getProgressionLastElement(int start, int end, int step) {
        // Works on remainders, so end - start, which could overflow for wide ranges, is never
        // formed. For start 0, end 10, step 3: end mod 3 is 1, start mod 3 is 0, diff is 1, and
        // the result is 9 (0, 3, 6, 9). With start 1, diff is 0 and the result is 10.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so -1 % 3 is -1; adding step brings it
                // into 0..step-1, here 2.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return end - diff;
            }
        } else {
            // step is not positive here; zero goes to Logger3.illegalArgument and yields 0 if that
            // call returns.
            if (step >= 0) {
                Logger3.illegalArgument("Step is zero.");
                return 0;
            }
            // Mirrors the positive case with -step: start 10, end 0, step -3 give remainders 1 and
            // 0, diff 1 and result 1 (10, 7, 4, 1).
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                if (startMod < 0) {
                    startMod += negStep;
                }
                int endMod = end % negStep;
                if (endMod < 0) {
                    endMod += negStep;
                }
                int diff = (startMod - endMod) % negStep;
                if (diff < 0) {
                    diff += negStep;
                }
                return diff + end;
            }
        }
        // A range whose start is not past end in the step's direction returns end.
        return end;
    }

    /**
     * Returns the text after the last dot, but only when that dot comes after the last slash and
     * is not the final character. So "a/b.jpg" gives "jpg", "a.b/c" and "c." give "", ".nomedia"
     * gives "nomedia", and null gives "".
     */
    public static String fileExtension(String path) {
        if (path != null) {
            int dotIndex = path.lastIndexOf('.');
            if (dotIndex > path.lastIndexOf('/')) {
                dotIndex++;
                if (dotIndex < path.length()) {
                    return path.substring(dotIndex);
                }
            }
        }
        return "";
    }

    /**
     * Chooses by the kind's ordinal: 0 gives a SimpleHandler on source, and 1 and 2 give an
     * OptionHandler or ExtendedOptionHandler with source and DefaultOptions.DEFAULT set. Any other
     * ordinal goes to Logger3.noWhenBranch and then returns null. Reordering HandlerKind's
     * constants changes this mapping.
     */
    public static ModeHandler createHandler(HandlerKind kind, HandlerSource source) {
        DefaultOptions options = DefaultOptions.DEFAULT;
        switch (kind.ordinal()) {
            case 0:
                return new SimpleHandler(source);
            case 1: {
                OptionHandler handler = new OptionHandler();
                handler.source = source;
                handler.options = options;
                return handler;
            }
            case 2: {
                ExtendedOptionHandler handler = new ExtendedOptionHandler();
                handler.source = source;
                handler.options = options;
                return handler;
            }
            default:
                Logger3.noWhenBranch();
                return null;
        }
    }

    /**
     * showHidden is true when either show_hidden_media or temporarily_show_hidden is set, and the
     * second is read only when the first is false. A read that throws, such as for a key stored
     * with another type, counts as false.
     */
    public static FolderPreferences loadPreferences(Context context) {
        FolderPreferences holder = new FolderPreferences(context, (byte) 6);
        SharedPreferences prefs = (SharedPreferences) holder.prefs;
        boolean showHidden = false;
        boolean showHiddenMedia = false;
        try {
            showHiddenMedia = prefs.getBoolean("show_hidden_media", false);
        } catch (Exception ignored) {
        }
        if (!showHiddenMedia) {
            boolean temporarilyShowHidden = false;
            try {
                temporarilyShowHidden = prefs.getBoolean("temporarily_show_hidden", false);
            } catch (Exception ignored) {
            }
            if (temporarilyShowHidden) {
                showHidden = true;
            }
        } else {
            showHidden = true;
        }
        holder.showHidden = showHidden;
        return holder;
    }

    /**
     * Needs a non-empty slot_id in the server parameters; when present, the loader is built from
     * the callback, two configuration fields and the slot id. Otherwise error 101 goes to
     * callback.onFailure, and the same error, wrapped in an IllegalArgumentException, is returned
     * as a failure result.
     */
    public static Object loadBigoRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback callback) {
        BaseBundle serverParameters = configuration.b;
        String bidResponse = configuration.a;
        String slotId = serverParameters.getString("slot_id");
        String watermark = configuration.g;
        if (slotId != null && slotId.length() != 0) {
            return new BigoRewardedLoader(callback, bidResponse, slotId, watermark);
        }
        AdError error = new AdError(101, "Missing or empty Bigo Slot Id", "com.google.ads.mediation.bigo", null);
        callback.onFailure(error);
        IllegalArgumentException exception = new IllegalArgumentException(error.toString());
        return FailureResult.of(exception);
    }

    /**
     * From API 31 on, the platform reports how much of the pull it used. Earlier, onPull is
     * applied and the whole deltaDistance is returned, as if all of it was consumed.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
        }
        EdgeEffectLegacy.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Returns the application_locales attribute of the first locales element in the locale record
     * file, or "" when the file is missing or cannot be parsed. An empty result also deletes the
     * file, so a later read returns early on FileNotFoundException.
     */
    public static String readAppLocales(Context context) {
        synchronized (LOCALE_LOCK) {
            FileInputStream stream;
            try {
                stream =
                        context.openFileInput(
                                "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e) {
                return "";
            }

            String locales = "";
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(stream, "UTF-8");
                // The starting depth is 0, so the loop ends at END_DOCUMENT or at an end tag back
                // at that depth.
                int depth = parser.getDepth();
                int type;
                // Move the parser to the first "locales" tag in the file
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                        continue;
                    }
                    if (parser.getName().equals("locales")) {
                        locales = parser.getAttributeValue(null, "application_locales");
                        break;
                    }
                }

            } catch (XmlPullParserException | IOException ignoredException) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            if (locales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            return locales;
        }
    }

    /**
     * Writes locales as a single locales element with an application_locales attribute, and
     * MODE_PRIVATE replaces any earlier file. An empty string deletes the file instead, matching
     * readAppLocales, which treats empty as absent. Serializer errors are ignored, and the stream
     * is still closed.
     */
    public static void writeAppLocales(Context context, String locales) {
        synchronized (LOCALE_LOCK) {
            if (!locales.equals("")) {
                FileOutputStream stream;
                try {
                    stream =
                            context.openFileOutput(
                                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                                    Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    return;
                }

                XmlSerializer serializer = Xml.newSerializer();
                try {
                    serializer.setOutput(stream, null);
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.startTag(null, "locales");
                    serializer.attribute(null, "application_locales", locales);
                    serializer.endTag(null, "locales");
                    serializer.endDocument();
                } catch (Exception ignoredException) {
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            }
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
    }

    /** A drawable of the app's resources, themed for the given context. */
    public static android.graphics.drawable.Drawable getDrawable(int resId, Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    /** A screen wide enough for the tablet layouts (see DisplayHelper.isTablet). */
    public static boolean isLargeScreen(Context context) {
        return DisplayHelper.isTablet(context);
    }

    public static boolean isTablet(Context context) {
        return DisplayHelper.isTablet(context);
    }

    /** Whether lists use the adaptive grid (columns and spacing from the width): on large screens. */
    public static boolean isAdaptiveLayout(Context context) {
        return isLargeScreen(context);
    }

    /**
     * The grid of a list for the width it has (the screen width while it is not laid out yet):
     * value is the column count, low the gap between items and high the side padding, in pixels.
     * Media grids (media true) take cells of about 110dp with 4dp gaps and no side padding, at
     * least 3 columns; folder and theme grids cells of about 160dp with 10dp gaps and 20dp side
     * padding, at least 2 columns.
     */
    public static RangeBuilder computeGrid(Context context, int width, boolean media) {
        float density = context.getResources().getDisplayMetrics().density;
        int available = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        int spacing = Math.round((media ? 4 : 10) * density);
        int padding = media ? 0 : Math.round(20 * density);
        int cell = Math.round((media ? 110 : 160) * density);
        // n cells need only n - 1 gaps, so one spacing is added back before dividing. With density
        // 2 and width 1080, media grids get spacing 8 and cell 220, so (1080 + 8) / 228 = 4
        // columns. Folder grids get spacing 20, padding 40 and cell 320, so (1080 - 80 + 20) / 340
        // = 3.
        int columns = (available - 2 * padding + spacing) / (cell + spacing);
        return new RangeBuilder(Math.max(media ? 3 : 2, columns), spacing, padding);
    }

    /** Reads the screen size again into the shared DisplayHelper fields. */
    public static void refresh() {
        DisplayHelper.getInstance().updateScreenMetrics(appContext());
    }

    /** value rounded to the nearest long; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** value rounded to the nearest int, kept within the int range; NaN cannot be rounded. */
    public static int toIntRound(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Clamping comes before rounding, so 3e9 gives Integer.MAX_VALUE and -3e9 gives
        // Integer.MIN_VALUE.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /** Two ints packed into one long: first in the high 32 bits, second in the low 32 bits. */
    public static long packPair(int first, int second) {
        // Masking second with 0xFFFFFFFF stops its sign extension from filling the high half, so
        // packPair(1, -1) is 0x1FFFFFFFF and not -1.
        return (((long) first) << 32) | (second & 4294967295L);
    }

    /** A scale factor: scaleX in the high 32 bits, scaleY in the low 32 bits. */
    public static long pack(float scaleX, float scaleY) {
        return ViewBindings.packFloats(scaleX, scaleY);
    }

    /** The background executor of the vault's file work. */
    public static java.util.concurrent.ExecutorService getExecutor() {
        return ExecutorHolder.executor;
    }

    /**
     * There is no clamp here because Math.round(float) already saturates at Integer.MAX_VALUE and
     * Integer.MIN_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * A channel of capacity (Integer.MAX_VALUE: unlimited) whose senders wait while it is full;
     * defaults (6) says that its overflow (null here) and undelivered-element handling are the
     * defaults.
     */
    public static Channel createChannel(int capacity, int defaults, Object overflow) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
