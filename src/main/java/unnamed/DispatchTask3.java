/*
 * Runs one of many small, unrelated jobs chosen by a one-byte code, using two untyped object slots
 * as its inputs. A caller builds an instance with a payload, an argument and a code, then hands it
 * to a handler, executor or view. run() switches on the code and casts both slots to the types
 * that case expects, so a code paired with the wrong objects fails with a ClassCastException. Code
 * 23 calls initializeSdk, which fills static holders with database, cookie, statistics,
 * certificate and device data and then releases queued tasks. Some cases move work across threads
 * by posting further tasks, as code 14 does by posting a new instance with code 15 onto a view.
 */
package unnamed;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function0;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.animation.AnimatorSet;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.LocalImageEditActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.MaskImageView;

import com.zennolix.common.view.RippleView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.J3;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockManagerActivity;
import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.liveeventbus.LiveEventData;
import com.talvelor.notification.liveeventbus.ValuePoster;
import com.talvelor.notification.service.MyNotificationCatchService;
import com.talvelor.notification.service.NotificationHandlerWorker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.CookieManager;
import java.net.CookieStore;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Each instance runs exactly one switch branch per run() call, and its fields are final. It can
 * therefore be posted again, and each run repeats the same job with the same objects.
 */
public final class DispatchTask3 implements Runnable {

    /**
     * Selects the branch in run(). Codes 1 to 28 have their own case, and 0 does nothing. Every
     * other value, negative bytes included, falls into the default branch, which expects a String
     * payload and a ListViewModel argument.
     */
    public final byte code;

    /**
     * The payload is usually the object acted on, and the argument is the value or view it is
     * given. Their runtime types must match what the branch for code expects.
     */
    public final Object payload, argument;

    /**
     * Fixes the code to 20, so run() writes the media item's formatted duration into the holder's
     * duration text view. The runnable parameter is not stored.
     */
    public DispatchTask3(TaggedRunnable runnable, MediaItem2 mediaItem, VideoViewHolder videoViewHolder) {
        this.code = (byte) 20;
        this.payload = mediaItem;
        this.argument = videoViewHolder;
    }

    /**
     * General constructor. The caller is responsible for pairing code with payload and argument
     * objects of the types that run() casts them to.
     */
    public DispatchTask3(Object payload, Object argument, byte code) {
        this.code = code;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Expects payload to be a NetworkStateChecker and argument a Context. It should run off the
     * main thread, because the fingerprint step below refuses to collect data there and only logs
     * an error. The order matters: storage first, then cookies and stats, then globals,
     * certificates, device data, draining queued tasks, and finally the tracking event.
     */
    private void initializeSdk() {
        final NetworkStateChecker networkStateChecker =
                (NetworkStateChecker) payload;
        final Context context = (Context) argument;
        // The database is opened through the checker's own context, while certificate loading and
        // data collection below use the argument context.
        Context appContext = networkStateChecker.context;
        DatabaseProvider databaseProvider;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so the file is created on first use and is private
            // to the app.
            SQLiteDatabase database = appContext.openOrCreateDatabase("com_my_target_sdk.db", 0, null);
            // When no database can be opened, a StubProvider replaces the real one, and the cookie
            // and stat steps below switch to in-memory stores whenever getDatabase yields null.
            if (database == null) {
                CommonUtils.warn(null, "MyTargetDatabase error: can't open database");
                databaseProvider = new StubProvider((byte) 29);
            } else {
                // An outdated schema is dropped and created again
                if (database.getVersion() != 1) {
                    // The database is closed before the file is deleted so it is not in use. Any
                    // version other than 1, such as 0 on a fresh file or 2, leads to a newly
                    // created database.
                    database.close();
                    appContext.deleteDatabase("com_my_target_sdk.db");
                    database = CallbackBridge.createDatabase(appContext);
                }
                databaseProvider = new CallbackBridge(database, (byte) 27);
            }
        } catch (Throwable e) {
            // Catching Throwable means that errors, not only exceptions, during open or upgrade
            // also fall back to the stub provider instead of ending the task.
            CommonUtils.error(null, "MyTargetDatabase error: exception occurred while initialization database, " + e);
            databaseProvider = new StubProvider((byte) 29);
        }
        // getDatabase is asked separately for cookies here and for statistics below, so both
        // stores share whatever database the provider holds.
        SQLiteDatabase cookieDatabase = databaseProvider.getDatabase();
        CookieStore cookieStore;
        if (cookieDatabase != null) {
            try {
                cookieStore = new DatabaseCookieStore(cookieDatabase);
            } catch (Throwable e) {
                CommonUtils.error(null, "CookieStore error: " + e);
                cookieStore = null;
            }
        } else {
            cookieStore = null;
        }
        // A MemoryCookieStore is used both when there is no database and when the database-backed
        // store could not be built, so cookieManager never receives a null store.
        CookieStore activeCookieStore = cookieStore == null ? new MemoryCookieStore() : cookieStore;
        // A null policy makes java.net.CookieManager use its default policy,
        // CookiePolicy.ACCEPT_ORIGINAL_SERVER.
        CookieManager cookieManager = new CookieManager(activeCookieStore, null);

        var cookieHolder =
                new MultiCallbackAdapter(cookieManager, (byte) 28);

        SQLiteDatabase statDatabase = databaseProvider.getDatabase();
        StatStorage storage;
        if (statDatabase != null) {
            try {
                // Only Exception is caught here, unlike the Throwable catch used for the cookie
                // store. A failure leaves storage null and triggers the memory fallback below.
                storage = new DatabaseStatStorage(statDatabase);
            } catch (Exception e) {
                storage = null;
            }
        } else {
            storage = null;
        }
        // Same fallback rule as for cookies: MemoryStatStorage is used whenever no database-backed
        // storage exists.
        StatStorage activeStorage = storage == null ? new MemoryStatStorage((byte) 0) : storage;
        ConfigHolder configHolder = new ConfigHolder((byte) 29);

        var executor =
                AppGlobals2.networkExecutor;

        // The sender shares the network executor with other work and gets the chosen storage, a
        // fresh config holder, the cookie holder and the state checker.
        var statSender =
                new StatSender(
                        executor,
                        activeStorage,
                        configHolder,
                        cookieHolder,
                        networkStateChecker
                );

        // A sender task is queued on the sender's own executor right away, so it runs
        // asynchronously and not inside this call.
        StatSenderTask senderTask = new StatSenderTask(statSender, (byte) 0);
        statSender.executor.execute(senderTask);
        // Double-checked under the class lock, so only the first initialization installs a
        // dispatcher and later runs keep the existing one.
        synchronized (SdkState.class) {
            if (SdkState.statDispatcher == null) {
                SdkState.statDispatcher = new StatDispatcher(statSender);
            }
        }

        // Unlike the dispatcher, these two globals are overwritten on every run with the newest
        // checker and cookie holder.
        SdkGlobals.stateChecker =
                networkStateChecker;
        SdkGlobals.cookieHolder =
                cookieHolder;
        // The mask is only ORed, so bits accumulate. Bit 2 records SdkFlags.enabled, and bit 1
        // below records the detected host engine.
        if (SdkFlags.enabled) {
            EnvironmentFlags.mask |= 2;
        }
        // Detect a Unity host by its activity class or its native library
        try {
            // If the player activity class is found, bit 1 is set. Any Throwable here, including a
            // missing class, moves on to trying the native library, and a failure there leaves the
            // mask unchanged.
            Class.forName("com.unity3d.player.UnityPlayerActivity");
            EnvironmentFlags.mask |= 1;
        } catch (Throwable e) {
            try {
                Runtime.getRuntime().loadLibrary("unity");
                EnvironmentFlags.mask |= 1;
            } catch (Throwable ignored) {
            }
        }
        // Certificate setup runs only while the flag is false. The flag is set at the end even
        // when certData stays null, so a failed setup is not tried again by later runs.
        if (!SdkState.certsInitialized) {
            CertResourceList certResources = new CertResourceList((byte) 0);
            CertificateFactory certificateFactory;
            try {
                // Without an X.509 factory no certificate can be parsed, so certData becomes null
                // and the key store is never created.
                certificateFactory = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e) {
                Log.e("CertManager", "", e);
                certificateFactory = null;
            }
            CertData certData;
            if (certificateFactory == null) {
                Log.e("CertManager", "Error make certData \u2013 certificateFactory is null");
                certData = null;
            } else {
                KeyStore keyStore;
                try {
                    // Loading with null stream and null password creates an empty key store of the
                    // platform default type, which is then filled with bundled and device
                    // certificates.
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    keyStore.load(null, null);
                } catch (Throwable e) {
                    Log.e("CertManager", "", e);
                    keyStore = null;
                }
                if (keyStore == null) {
                    Log.e("CertManager", "Error make certData \u2013 keyStore is null");
                    certData = null;
                } else {
                    // Bundled root certificates from raw resources
                    CertLoader certLoader = new CertLoader((byte) 11, context, certificateFactory, false);
                    ArrayList resourceIds = certResources.ids;
                    int size = resourceIds.size();
                    int i = 0;
                    // Each resource is handled on its own: a read error, empty text or a parse
                    // error skips only that id and leaves the others in the loop.
                    while (i < size) {
                        Object item = resourceIds.get(i);
                        i++;
                        int resId = (Integer) item;
                        ByteArrayInputStream stream;
                        try {
                            String pem = certLoader.readResource(resId);
                            if (!TextUtils.isEmpty(pem)) {
                                // The resource text is wrapped in a byte stream because
                                // CertificateFactory.generateCertificate reads from an
                                // InputStream.
                                stream = CertLoader.toStream(pem);
                            } else {
                                stream = null;
                            }
                        } catch (Exception e) {
                            Log.e("CertLoader", "unexpected error, certResId=" + resId, e);
                            stream = null;
                        }
                        Certificate certificate = null;
                        try {
                            if (stream != null) {
                                certificate = ((CertificateFactory) certLoader.factory).generateCertificate(stream);
                            }
                        } catch (CertificateException e) {
                            Log.e("CertLoader", "", e);
                        }
                        if (certificate != null) {
                            try {
                                // The alias is a fixed prefix plus "root_ca" or "sub_ca" for the
                                // two known raw resources. Any other id gets "resid_" plus its
                                // number, so id 42 yields the prefix followed by "resid_42".
                                keyStore.setCertificateEntry("russian_trusted_" + (resId
                                        == R.raw.russian_trusted_root_ca ? "root_ca"
                                        : resId == R.raw.russian_trusted_sub_ca ? "sub_ca" : "resid_" + resId),
                                        certificate);
                            } catch (KeyStoreException e) {
                                Log.e("CertManager", "", e);
                            }
                        }
                    }
                    // System certificates are kept as well
                    ArrayList systemCertificates = new ArrayList<>();
                    try {
                        // AndroidCAStore is the platform key store of device CA certificates. A
                        // failure to open or load it is logged, and the bundled certificates alone
                        // remain.
                        KeyStore systemStore = KeyStore.getInstance("AndroidCAStore");
                        if (systemStore != null) {
                            systemStore.load(null, null);
                            Enumeration aliases = systemStore.aliases();
                            while (aliases.hasMoreElements()) {
                                try {
                                    // A failure on one alias is logged and skipped, and
                                    // enumeration continues with the next alias.
                                    X509Certificate certificate = (X509Certificate) systemStore.getCertificate((String) aliases.nextElement());
                                    if (certificate != null) {
                                        systemCertificates.add(certificate);
                                    }
                                } catch (Throwable e) {
                                    Log.e("CertLoader", "", e);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Log.e("CertLoader", "", e);
                    }
                    int systemCount = systemCertificates.size();
                    int j = 0;
                    while (j < systemCount) {
                        Object item = systemCertificates.get(j);
                        j++;
                        X509Certificate certificate = (X509Certificate) item;
                        try {
                            // Each certificate's alias is its issuer name. Two certificates with
                            // the same issuer name share an alias, so the later one replaces the
                            // earlier entry.
                            keyStore.setCertificateEntry(certificate.getIssuerDN().getName(), certificate);
                        } catch (KeyStoreException e) {
                            Log.e("CertManager", "", e);
                        }
                    }
                    String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                    TrustManagerFactory trustManagerFactory;
                    try {
                        // The factory is initialized from the combined key store, so the trust
                        // managers it hands out accept chains rooted in any certificate added
                        // above.
                        trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
                        trustManagerFactory.init(keyStore);
                    } catch (Throwable e) {
                        Log.e("CertManager", "", e);
                        trustManagerFactory = null;
                    }
                    if (trustManagerFactory != null) {
                        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                        int length = trustManagers.length;
                        int k = 0;
                        X509TrustManager x509TrustManager;
                        // Scans for the first trust manager that is an X509TrustManager. If none
                        // exists, k reaches length and certData is set to null.
                        while (true) {
                            if (k >= length) {
                                x509TrustManager = null;
                                break;
                            }
                            TrustManager trustManager = trustManagers[k];
                            if (trustManager instanceof X509TrustManager) {
                                x509TrustManager = (X509TrustManager) trustManager;
                                break;
                            }
                            k++;
                        }
                        if (x509TrustManager == null) {
                            Log.e("CertManager", "Error make certData \u2013 x509TrustManager is null");
                            certData = null;
                        } else {
                            SSLContext sslContext;
                            try {
                                sslContext = SSLContext.getInstance("SSL");
                                // No key managers are supplied, so the context carries only trust
                                // settings, taking every trust manager from the factory and a new
                                // SecureRandom.
                                sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                            } catch (Throwable e) {
                                Log.e("CertManager", "", e);
                                sslContext = null;
                            }
                            if (sslContext == null) {
                                Log.e("CertManager", "Error make certData \u2013 sslContext is null");
                                certData = null;
                            } else {
                                // CertData pairs the SSL context with the trust manager factory
                                // for code that reads SdkState.certData.
                                certData = new CertData(sslContext, trustManagerFactory, (byte) 12);
                            }
                        }
                    } else {
                        Log.e("CertManager", "Error make certData \u2013 trustManagerFactory is null");
                        certData = null;
                    }
                }
            }
            // The result is stored even when null, and in that case a warning is logged.
            SdkState.certData = certData;
            if (certData == null) {
                CommonUtils.warn(null, "DigitalGovCertsUtils: can't init digital gov certs \u2013 certData is null");
            }
            SdkState.certsInitialized = true;
        }
        // Runs after the certificate step, with the same checker that was stored in the globals.
        AdLayoutHelper.initialize(networkStateChecker);
        FingerprintDataProvider provider = FingerprintDataProvider.instance;
        AtomicBoolean started = SdkStartFlags.started;
        // Data is collected only off the main thread. On the main thread all four collectors are
        // skipped and only an error is logged.
        if (AppGlobals2.isMainThread()) {
            CommonUtils.error(null, "FingerprintDataProvider: You must not call collectData method from main thread");
        } else {
            // The four collectors run in a fixed order, each reading from the argument context.
            provider.deviceCollector.collectData(context);
            provider.appCollector.collectData(context);
            provider.networkCollector.collectData(context);
            provider.environmentCollector.collectData(context);
        }
        // The probe runs after the fingerprint collectors, and it runs even when collection was
        // skipped on the main thread.
        EnvironmentProbe.probe(context);
        // Run the tasks that were queued before initialization
        ArrayList pendingTasks = AppGlobals2.pendingTasks;
        // Draining, clearing and setting the ready flag all happen while holding the list's
        // monitor, so they appear as one step to any code that locks the same list.
        synchronized (pendingTasks) {
            int size = pendingTasks.size();
            int i = 0;
            while (i < size) {
                Object item = pendingTasks.get(i);
                i++;
                Runnable runnable = (Runnable) item;
                // Queued tasks are not run here but handed to the background executor, in the
                // order they were queued.
                AppGlobals2.backgroundExecutor.execute(runnable);
            }
            // The list is cleared only after every task has been submitted, so each queued task is
            // submitted once by this drain.
            AppGlobals2.pendingTasks.clear();
            AppGlobals2.ready.set(true);
        }
        FingerprintDataProvider.AppInfo info = FingerprintDataProvider.instance.appCollector.info;
        // Without app info the event gets "undefined" in all four fields, so it is tracked either
        // way.
        if (info == null) {
            AppHelper.trackEvent("undefined", "undefined", "undefined", "undefined");
        } else {
            AppHelper.trackEvent(info.appName, info.appVersion, info.appBuild, info.appPackage);
        }

    }

    @Override
    public final void run() {
        // Each case casts payload and argument to its own types, and a break ends the task. A
        // mismatched code and objects give a ClassCastException at the first cast.
        switch (code) {
            // Code 0 deliberately does nothing.
            case 0:
                break;
            // Payload is the downloader whose listener map holds waiting activities, and argument
            // is the downloaded file. Every registered activity is notified, even if it was
            // registered for a different theme.
            case 1: {
                ThemeDownloader registry = (ThemeDownloader) payload;
                File file = (File) argument;
                for (ThemeDownloadActivity themeDownloadActivity : (Collection<ThemeDownloadActivity>) ((LinkedHashMap) registry.listeners)
                        .values()) {
                    // Each activity drops its own entry, keyed by its theme name, from its own
                    // downloader's map before the alive check, so an entry is dropped even for an
                    // activity that has died.
                    String themeName = themeDownloadActivity.themeName;
                    if (themeName != null) {
                        ThemeDownloader ownRegistry = themeDownloadActivity.downloader;
                        if (ownRegistry != null) {
                            ((LinkedHashMap) ownRegistry.listeners).remove(themeName);
                        }
                    }
                    // A dead activity gets no file, database write, event or navigation.
                    if (!themeDownloadActivity.isAlive()) {
                        continue;
                    }
                    themeDownloadActivity.downloadedFile =
                            file;
                    ThemeInfo themeInfo = themeDownloadActivity.themeInfo;
                    if (themeInfo != null) {
                        // Path and download time are written into the theme before it is stored,
                        // so the database row and the cached copy carry the same values.
                        themeInfo.themePath = file.getAbsolutePath();
                        themeInfo.downloadTime = System.currentTimeMillis();
                        AppLockDatabase.getInstance();
                        AppLockDatabase.insertTheme(themeDownloadActivity, themeInfo);
                        AppLockManager lockManager = AppLockManager.getInstance(
                                themeDownloadActivity
                        );
                        ArrayList themeGroups = lockManager.themeConfigs;
                        // Replace the stored copy of the downloaded theme
                        if (themeGroups != null && !themeGroups.isEmpty()) {
                            // Searches each group in order. The first group containing a theme
                            // with the same id has that entry replaced, and the outer loop stops.
                            // For groups [[a, b], [c]] and theme c, index 0 of group 1 is
                            // replaced.
                            for (int groupIndex = 0; groupIndex < lockManager.themeConfigs.size(); groupIndex++) {
                                ArrayList group = (ArrayList) lockManager.themeConfigs.get(groupIndex);
                                int index = 0;
                                while (true) {
                                    if (index >= group.size()) {
                                        // -1 marks "not in this group" so the outer loop moves on
                                        // to the next group.
                                        index = -1;
                                        break;
                                    }
                                    if (((ThemeInfo) group.get(index)).id.equals(themeInfo.id)) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    group.set(index, themeInfo);
                                    break;
                                }
                            }
                        }
                        // A ThemeUpdatedEvent carrying the activity's theme is posted on the
                        // default EventBus for any registered subscribers.
                        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                        ThemeInfo updatedTheme = themeDownloadActivity.themeInfo;
                        ThemeUpdatedEvent event = new ThemeUpdatedEvent();
                        event.theme = updatedTheme;
                        eventBus.post(event);
                    }
                    Analytics.logEvent(
                            StringUtils.decodeString("", ""), StringUtils.decodeString("", "")
                    );
                    // The detail screen opens only for a resumed activity. A paused one keeps the
                    // file and the stored theme without navigating.
                    if (themeDownloadActivity.resumed) {
                        themeDownloadActivity.openThemeDetail();
                    }
                }
                break;
            }
            // Payload handles an image writer given as the argument.
            case 2:
                ((ImageReleaseHandler) payload).onImageReleased((ImageWriter) argument);
                break;
            case 3:
                InMobiBanner.a((InMobiBanner) payload, (Function0) argument);
                break;
            case 4: {
                InitLockPasswordActivity initLockPasswordActivity =
                        (InitLockPasswordActivity) payload;
                initLockPasswordActivity.onViewPosted((View) argument);
                break;
            }
            case 5:
                J3.a((com.inmobi.media.s3) payload, (J3) argument);
                break;
            // Passing false to jobFinished tells the job scheduler that the job does not need to
            // be rescheduled.
            case 6: {
                JobService jobService = (JobInfoSchedulerService) payload;
                jobService.jobFinished(
                        (JobParameters) argument, false
                );
                break;
            }
            // Copies the registry's observers into a new set. A null registry leaves the set
            // empty.
            case 7: {
                ObserverRegistry registry =
                        (ObserverRegistry) payload;
                Set observers =
                        new HashSet<>();
                if (registry != null) {
                    observers.addAll((LinkedHashSet) registry.observers);
                }
                break;
            }
            // Payload wraps the live event, and argument is the new value. The main-thread check
            // must pass before the version and data change.
            case 8: {
                ValuePoster poster =
                        (ValuePoster) payload;
                LiveEventData liveEvent = poster.liveEvent;
                LiveEventData.assertMainThread(
                        "setValue"
                );
                // The version is raised before the data is set and dispatched, so the dispatch
                // pass can tell this value from the one it last delivered.
                liveEvent.version++;
                liveEvent.data = argument;
                liveEvent.dispatchingValue(
                        null
                );
                break;
            }
            // Payload is the image edit screen, and argument is the picked bitmap. Views are
            // prepared first because every later step reads the fields that prepareViews sets.
            case 9: {
                LocalImageEditActivity activity = (LocalImageEditActivity) payload;
                Bitmap bitmap = (Bitmap) argument;
                activity.prepareViews();
                // The mask radius is a quarter of the image width. For a width of 400 it is 400 *
                // 25 / 100 = 100.
                int maskRadius = (int) (activity.imageWidth * 25.0F / 100.0F);
                Bitmap maskedBitmap = activity.maskImageView != null
                        ? MaskImageView.createMaskedBitmap(activity, bitmap, maskRadius) : null;
                ImageView maskView = activity.maskImageView;
                if (maskView != null) {
                    maskView.setImageBitmap(maskedBitmap);
                }
                String themeColor = activity.getThemeColor();
                StringUtils.decodeString("", "");
                DebugLog.trace();
                MaskImageView colorTarget = activity.maskImageView;
                if (colorTarget != null) {
                    // Color.parseColor throws IllegalArgumentException on text it cannot parse,
                    // which would end this task before the icon and lock preview are built.
                    colorTarget.maskColor = Color.parseColor(themeColor);
                }
                MaskImageView maskTarget = activity.maskImageView;
                if (maskTarget != null) {
                    maskTarget.maskEnabled = true;
                    maskTarget.invalidate();
                }
                try {
                    // The app's own package shows the launcher icon resource. Any other package
                    // has its installed icon loaded through Glide. Any exception, such as an
                    // uninstalled package, is swallowed and leaves the icon unset.
                    if (PackageUtils.isSamePackage(activity.getPackageName(), activity.targetPackage)) {
                        ImageView iconView = activity.appIconView;
                        if (iconView != null) {
                            LauncherIconManager.getInstance();
                            iconView.setImageResource(LauncherIconManager.getLauncherIconRes(activity));
                        }
                    } else {
                        PackageManager packageManager = activity.getPackageManager();
                        String targetPackage = activity.targetPackage;
                        Drawable applicationIcon = packageManager.getApplicationIcon(targetPackage);
                        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity)
                                .load(applicationIcon);
                        ImageView iconView = activity.appIconView;
                        request.into(iconView);
                    }
                } catch (Exception e) {
                }
                // The builder is set up as a non-interactive preview in the normal lock state
                // before a lock style is chosen.
                LockViewBuilder configBuilder = new LockViewBuilder((byte) 2);
                UnlockConfig config = configBuilder.config;
                config.lockState = LockState.NORMAL;
                config.preview = true;
                // The three lock styles are tried in order: knock code first, then pattern, and
                // otherwise PIN.
                if (AppLockManager.getInstance(activity).isKnockCodePassword()) {
                    PreviewCallback previewCallback = new PreviewCallback((byte) 21);
                    PatternLockLayout previewView = new PatternLockLayout(activity, true, previewCallback);
                    ViewGroup container = activity.previewContainer;
                    if (container != null) {
                        container.addView(previewView);
                    }
                    ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the preview fills its
                    // container. The cast expects the container to give its children FrameLayout
                    // parameters.
                    params.width = -1;
                    params.height = -1;
                    previewView.setLayoutParams(params);
                    previewView.setFinished(true);
                } else {
                    boolean patternLock = AppLockManager.getInstance(activity).isPatternPassword();
                    ViewStub lockStub = activity.lockViewStub;
                    if (patternLock) {
                        if (lockStub != null) {
                            lockStub.setLayoutResource(R.layout.view_pattern);
                        }
                        ViewStub stub = activity.lockViewStub;
                        View inflated = null;
                        if (stub != null) {
                            inflated = stub.inflate();
                        }
                        // The pattern branch fails with a NullPointerException if no stub was
                        // available. The PIN branch below passes a possibly null view on to
                        // bindView.
                        Objects.requireNonNull(inflated);
                        PatternLockView patternView = (PatternViewComponent) inflated;
                        configBuilder.bindView(4, patternView);
                        patternView.setNormalStateColor(activity.getColor(R.color.white));
                        patternView.setRingPaint(R.color.white_a30);
                        patternView.setFixed(true);
                        patternView.setTactileFeedbackEnabled(false);
                        androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
                        constraints.clone((androidx.constraintlayout.widget.ConstraintLayout) activity.rootLayout);
                        String ratio = StringUtils.decodeString("", "");
                        constraints.getConstraint(R.id.layout_unlock).layout.dimensionRatio = ratio;
                        // Side 3 is ConstraintSet.TOP, so the lock layout gets a top margin of the
                        // dp_48 dimension before the constraints are applied back to the root
                        // layout.
                        constraints.setMargin(R.id.layout_unlock, 3, (int) activity.getResources().getDimension(R.dimen.dp_48));
                        constraints.applyTo((androidx.constraintlayout.widget.ConstraintLayout) activity.rootLayout);
                    } else {
                        if (lockStub != null) {
                            lockStub.setLayoutResource(R.layout.view_small_pincode);
                        }
                        ViewStub stub = activity.lockViewStub;
                        View inflated = null;
                        if (stub != null) {
                            inflated = stub.inflate();
                        }
                        configBuilder.bindView(8, inflated);
                        // Only the PIN preview reads the random keyboard setting and gets a
                        // background drawable and a feedback listener.
                        config.randomKeyboard = AppLockManager.getInstance(activity).isRandomKeyboard();
                        config.patternDrawables = new int[]{R.drawable.bg_theme_pin_normal};
                        config.listener = new PinFeedback((byte) 0);
                    }
                }
                // build() is called here, after every branch has bound its view, and the result is
                // registered as an observer of the activity's lifecycle.
                activity.getLifecycle().addObserver(configBuilder.build());
                View rootLayout = activity.rootLayout;
                if (rootLayout != null) {
                    // Posted to the root layout, so the follow-up task runs after the current
                    // layout work on the UI thread.
                    rootLayout.post(new ActivityTask(activity, (byte) 3));
                }
                break;
            }
            // Payload is the lock screen, and argument is a package name. Loading blocks, so on
            // the main thread the case returns at once and posts nothing.
            case 10: {
                LockScreenView lockScreenView =
                        (LockScreenView) payload;
                String str =
                        (String) argument;
                Drawable icon = null;
                if (!TextUtils.isEmpty(str)) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Logger3.illegalState("Synchronous icon loading requires a worker thread");
                        return;
                    }
                    Context context = LockApplication.instance;
                    FutureTarget target = null;
                    boolean loaded = false;
                    try {
                        RequestBuilder request = IconLoader.load(context,
                                str)
                                .clone();
                        // The icon is requested at 256 by 256 and waited on for at most 100 ms. A
                        // timeout arrives as an Exception and takes the fallback path below.
                        target = request.submit(256, 256);
                        Drawable drawable = (Drawable) target.get(
                                100L,
                                TimeUnit.MILLISECONDS
                        );
                        // A new drawable is built from the constant state and mutated, so the icon
                        // shown is a separate instance from the one Glide keeps, and clearing the
                        // target afterwards does not affect it.
                        Drawable.ConstantState constantState = drawable
                                .getConstantState();
                        icon =
                                constantState != null ?
                                        constantState
                                                .newDrawable(context.getResources())
                                                .mutate() :
                                        drawable;
                        loaded = true;
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        if (target != null) {
                            com.bumptech.glide.Glide.with(context)
                                    .clear(target);
                        }
                    } catch (Exception unused2) {
                        if (target != null) {
                            com.bumptech.glide.Glide.with(context)
                                    .clear(target);
                        }
                        // Fall back to the system icon and preload the real one
                        try {
                            Drawable fallback =
                                    AppIcons.fallbackIcon(str);
                            if (!TextUtils.isEmpty(str)) {
                                RequestBuilder preload =
                                        IconLoader.load(
                                                LockApplication.instance, str
                                        );
                                preload.preload();
                            }
                            icon = fallback;
                        } catch (Exception unused3) {
                        }
                    } catch (Error error) {
                        if (target != null) {
                            com.bumptech.glide.Glide.with(context)
                                    .clear(target);
                        }
                        throw error;
                    }
                    // After success the target is cleared to release the request, which is allowed
                    // because the icon is a separate copy.
                    if (loaded) {
                        com.bumptech.glide.Glide.with(context)
                                .clear(target);
                    }
                }
                Object drawable2 =
                        icon;
                // When no icon was obtained, including an empty package name, a solid color
                // drawable takes its place, so the posted task always receives a drawable.
                if (drawable2 == null) {
                    drawable2 =
                            new ColorDrawable(-14276818);
                }
                // The result is posted to the view's handler. A null handler means the result is
                // dropped.
                Handler handler =
                        lockScreenView.lockHandler;
                if (handler != null) {
                    handler.post(
                            new SwitchTaskRunnable(
                                    lockScreenView,
                                    drawable2,
                                    str, (byte) 13
                            )
                    );
                }
                break;
            }
            // Opens the lock activity for the chosen app with the host's group and value, removes
            // the service overlay without animation, and then posts an unlocked LockStateEvent.
            case 11: {
                AppLockTask lockAppAction =
                        (AppLockTask) payload;
                AppItem currentApp =
                        (AppItem) argument;
                LockScreenView host = lockAppAction.host;
                LockAppActivity.startLockActivity(host.context, currentApp, host.lockGroupInfo, host.sendValue);
                LockService lockService = host.lockService;
                if (lockService != null) {
                    lockService.removeLockView(false);
                }
                LockStateEvent event = new LockStateEvent();
                event.unlocked = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                break;
            }
            // Only a running fingerprint animation is affected: the icon and slogan are set back
            // to full opacity, the animator is cancelled, and the static cancelled flag on
            // LockService is set.
            case 12: {
                CheckFragment checkFragment =
                        (CheckFragment) payload;
                AnimatorSet fingerPrintAnimator =
                        (AnimatorSet) argument;
                if (fingerPrintAnimator.isRunning()) {
                    DisplayHelper.getInstance();
                    View[] views = {checkFragment.lockIcon, checkFragment.sloganView};
                    DisplayHelper.setViewsAlpha(1.0f, views);
                    fingerPrintAnimator.cancel();
                    LockService.fingerprintCancelled = true;
                }
                break;
            }
            // Follows the same open, remove and post sequence as code 11, with a CheckFragment as
            // the host.
            case 13: {
                Application3 cursorExecutor =
                        (Application3) payload;
                AppItem appItem2 =
                        (AppItem) argument;
                CheckFragment host = cursorExecutor.host;
                LockAppActivity.startLockActivity(host.context, appItem2, host.lockGroupInfo, host.sendValue);
                LockService lockService = host.lockService;
                if (lockService != null) {
                    lockService.removeLockView(false);
                }
                LockStateEvent event = new LockStateEvent();
                event.unlocked = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                break;
            }
            // The service lookup runs here, and setting the searchable info is posted to the
            // search view as code 15. Any exception silently skips both steps.
            case 14: {
                LockGroupAppListActivity lockGroupAppListActivity =
                        (LockGroupAppListActivity) payload;
                View searchView =
                        (SearchView) argument;
                try {
                    Object systemService =
                            lockGroupAppListActivity.getApplicationContext()
                                    .getSystemService(
                                            StringUtils.decodeString(
                                                    "", ""
                                            )
                                    );
                    SearchManager searchManager = null;
                    // getSystemService returns Object, so the result is used only when it is a
                    // SearchManager, and anything else ends the case.
                    if (systemService instanceof SearchManager) {
                        searchManager = (SearchManager) systemService;
                    }
                    if (searchManager != null) {
                        SearchableInfo searchableInfo = searchManager.getSearchableInfo(
                                lockGroupAppListActivity.getComponentName()
                        );
                        searchView.post(
                                new DispatchTask3(searchView, searchableInfo, (byte) 15)
                        );
                    }
                } catch (Exception unused3) {
                }
                break;
            }
            // Runs on the search view's thread via post. A failure to apply the searchable info is
            // ignored.
            case 15:
                try {
                    ((SearchView) payload).setSearchableInfo(
                            (SearchableInfo) argument
                    );
                } catch (Exception unused) {
                }
                break;
            // Payload is the lock service, and argument is text that is only logged. Without usage
            // access task 1 is posted. With access and a pending restart task 2 is posted.
            // Otherwise nothing is posted.
            case 16: {
                LockService lockService =
                        (LockService) payload;
                String str2 =
                        (String) argument;
                try {
                    boolean l =
                            PermissionGuide.hasUsageStatsPermission(
                                    lockService.getApplicationContext()
                            );
                    DebugLog.log(
                            StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", "") + str2 + StringUtils.decodeString("", "") + l
                                    + StringUtils.decodeString("", "") + lockService.restartPending
                    );
                    if (!l) {
                        lockService.handler.post(new LockServiceTask(lockService, (byte) 1));
                    } else if (l && lockService.restartPending) {
                        lockService.handler.post(new LockServiceTask(lockService, (byte) 2));
                    }
                } catch (Throwable th) {
                    // Any Throwable is reported instead of being thrown, so a failed check never
                    // ends the posting thread.
                    ConfigUtils.reportException(
                            th
                    );
                }
                break;
            }
            // If the lock view is showing, the user is sent home first and the view is then
            // removed, animated or not as shouldAnimate decides. Either way the last locked
            // package becomes empty, the pending-lock flag is cleared, and a ServiceEvent(1) is
            // posted.
            case 17: {
                LockServiceReceiver lockServiceReceiver =
                        (LockServiceReceiver) payload;
                Context context2 =
                        (Context) argument;
                LockService lockService2 =
                        lockServiceReceiver.service;
                if (lockService2.isLockViewShown()) {
                    DensityUtils.openHome(
                            lockService2.getApplicationContext()
                    );
                    lockService2.removeLockView(
                            LockStateUtils.shouldAnimate(lockService2)
                    );
                }
                lockService2.lastLockedPackage =
                        "";
                AppLockManager.getInstance(
                        context2
                ).lockPending =
                        false;
                org.greenrobot.eventbus.EventBus.getDefault()
                        .post(
                                new ServiceEvent(1)
                        );
                break;
            }
            // Payload carries the context, and argument is a shown popup. Only upgrade users for
            // whom the navigation bar is not to be shown get their popup adjusted.
            case 18: {
                ConfigHolder2 configHolder2 =
                        (ConfigHolder2) payload;
                PopupWindow popupWindow =
                        (PopupWindow) argument;
                Context context3 =
                        (Context) configHolder2.context;
                AppLockManager.getInstance(
                        context3
                );
                if (AppLockManager.isUpgradeUser(
                        context3
                ) && !ConfigUtils.shouldShowNavBar(
                        context3
                )) {
                    try {
                        ViewGroup viewGroup =
                                (ViewGroup) popupWindow.getContentView();
                        int childCount = viewGroup.getChildCount();
                        // Only direct children of the content view are checked. Children without
                        // an id (-1 is View.NO_ID) are skipped.
                        for (int i2 = 0; i2 < childCount; i2++) {
                            View childAt = viewGroup.getChildAt(i2);
                            int id = childAt.getId();
                            if (id != -1) {
                                Context context4 =
                                        popupWindow.getContentView()
                                                .getContext();
                                String resourceEntryName = "";
                                try {
                                    // An id that cannot be resolved leaves the entry name empty,
                                    // so that child never matches and stays visible.
                                    resourceEntryName =
                                            context4.getResources()
                                                    .getResourceEntryName(id);
                                } catch (Exception unused4) {
                                }
                                if ("navigationBarBackground".equals(
                                        resourceEntryName
                                )) {
                                    // 4 is View.INVISIBLE, so the navigation bar background keeps
                                    // its space but is not drawn.
                                    childAt.setVisibility(4);
                                }
                            }
                        }
                        // The extra bits are ORed into the current system UI visibility, so flags
                        // that are already set stay set.
                        viewGroup.setSystemUiVisibility(
                                viewGroup.getSystemUiVisibility() | 0x1202
                        );
                    } catch (Exception unused5) {
                    }
                }
                break;
            }
            // Payload is a mediator holding a map of sources, and argument is the LiveData to add.
            // The wrapper is stored with putIfAbsent, so an existing entry for the same source is
            // kept.
            case 19: {
                MediatorData mediator =
                        (MediatorData) payload;
                androidx.lifecycle.LiveData bVar3 =
                        (androidx.lifecycle.LiveData) argument;
                DispatchingFunction function = new DispatchingFunction(
                        mediator, (byte) 23
                );
                UiCallback callback = new UiCallback(function, (byte) 4);
                LiveDataObserverWrapper wrapper = new LiveDataObserverWrapper(bVar3, callback);
                LiveDataObserverWrapper existing =
                        (LiveDataObserverWrapper) mediator.sources.putIfAbsent(
                                bVar3, wrapper
                        );
                // The callback is created fresh on every run, so adding a source that is already
                // present always reaches the illegalArgument report.
                if (existing != null && existing.observer != callback) {
                    Logger3.illegalArgument(
                            "This source was already added with the different observer"
                    );
                } else if (existing == null && mediator.activeCount > 0) {
                    // A new source is observed at once only while the mediator has active
                    // observers. Otherwise the wrapper is just recorded in the map.
                    bVar3.observeForever(
                            wrapper
                    );
                }
                break;
            }
            case 20: {
                MediaItem2 mediaItem2 =
                        (MediaItem2) payload;
                VideoViewHolder videoViewHolder =
                        (VideoViewHolder) argument;
                int duration =
                        mediaItem2.duration;
                TextView textView = videoViewHolder.durationText;
                // Non-positive durations are shown as 0. A duration of -5 is formatted as
                // format(0), and 90 is passed through unchanged.
                if (duration > 0) {
                    textView.setText(DurationFormatter.format(duration));
                } else {
                    textView.setText(DurationFormatter.format(0));
                }
                break;
            }
            // Hands the pending item to the consumer on whatever thread runs this task.
            case 21: {
                PendingItem pendingItem =
                        (PendingItem) payload;
                ItemConsumer consumer =
                        (ItemConsumer) argument;
                consumer.accept(
                        pendingItem
                );
                break;
            }
            // Thread.interrupted both checks and clears the flag, so an interrupted worker skips
            // all work. The finally block clears the flag again, so the thread is left without an
            // interrupt set by this task.
            case 22: {
                MyNotificationCatchService myNotificationCatchService =
                        (MyNotificationCatchService) payload;
                StatusBarNotification statusBarNotification =
                        (StatusBarNotification) argument;
                try {
                    if (!Thread.interrupted()) {
                        ItemQuery itemQuery = null;
                        NotificationParser s =
                                myNotificationCatchService.parser;
                        if (s != null) {
                            // Without a parser, itemQuery stays null and only the hide check below
                            // can act.
                            itemQuery = s.parseNotification(
                                    statusBarNotification
                            );
                        }
                        if (itemQuery != null) {
                            String key = itemQuery.getKey();
                            if (key != null) {
                                DebugLog.log(
                                        "entity key ========\uff1f=========".concat(key)
                                );
                                NewObjectSupplier backgroundExecutor =
                                        myNotificationCatchService.intentCache;
                                // Each key is sent to the worker only the first time, because the
                                // cache records its content intent. With no cache, every
                                // notification with a key is enqueued again.
                                if (backgroundExecutor == null || !backgroundExecutor.pendingIntents.keySet()
                                        .contains(
                                                key
                                        )) {
                                    NewObjectSupplier backgroundExecutor2 = myNotificationCatchService.intentCache;
                                    if (backgroundExecutor2 != null) {
                                        PendingIntent contentIntent = statusBarNotification.getNotification().contentIntent;
                                        backgroundExecutor2.pendingIntents.put(
                                                key, contentIntent
                                        );
                                    }
                                    // Hand the notification to a background worker
                                    androidx.work.OneTimeWorkRequest.Builder requestBuilder =
                                            new androidx.work.OneTimeWorkRequest.Builder(
                                                    NotificationHandlerWorker.class
                                            );
                                    String v =
                                            AppHelper.notificationToJson(
                                                    itemQuery
                                            );
                                    // The worker's input is the parsed notification as JSON under
                                    // the key "noti_data_key".
                                    androidx.work.Data workData = new androidx.work.Data.Builder()
                                            .putString("noti_data_key", v)
                                            .build();
                                    requestBuilder.setInputData(workData);
                                    androidx.work.WorkManager.getInstance(
                                            MediaUtils2.getApplicationReflective()
                                    )
                                            .enqueue(
                                                    requestBuilder.build()
                                            );
                                }
                            }
                        }
                        // Hiding applies only while the listener is connected and a parser exists,
                        // the package has a setting with hideNotification true, and the
                        // notification is clearable.
                        if (myNotificationCatchService.listenerConnected && myNotificationCatchService.parser != null) {
                            String packageName = statusBarNotification.getPackageName();
                            boolean z = false;
                            if (!TextUtils.isEmpty(packageName) && packageName != null) {
                                AppNotificationSetting setting = MediaItem.findByPackage(
                                        packageName
                                );
                                if (setting != null) {
                                    z = setting.hideNotification;
                                }
                            }
                            if (z && statusBarNotification.isClearable()) {
                                DebugLog.log(
                                        "cancelNotification, noti key===================================="
                                                + statusBarNotification.getKey()
                                );
                                try {
                                    // The connection is checked again just before cancelling. A
                                    // SecurityException is printed instead of thrown.
                                    if (myNotificationCatchService.listenerConnected) {
                                        myNotificationCatchService.cancelNotification(
                                                statusBarNotification.getKey()
                                        );
                                    }
                                } catch (SecurityException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                } finally {
                    Thread.interrupted();
                }
                break;
            }
            // Runs the full SDK setup on whatever thread runs this task, so the main-thread rule
            // of initializeSdk applies here.
            case 23:
                initializeSdk();
                break;
            // Takes a snapshot from the source and passes it to the listener in one step on this
            // thread.
            case 24: {
                SnapshotSource snapshotSource =
                        (SnapshotSource) payload;
                ((SnapshotListener) argument).onSnapshot(
                        snapshotSource.snapshot()
                );
                break;
            }
            // Passes the source's current state to the consumer.
            case 25: {
                StateSource stateSource =
                        (StateSource) payload;
                ((ValueConsumer) argument).invoke(
                        stateSource.current()
                );
                break;
            }
            case 26: {
                IconBinder iconBinder =
                        (IconBinder) payload;
                ImageView imageView =
                        (ImageView) argument;
                IconBinder.bindIcon(
                        iconBinder, imageView
                );
                break;
            }
            // Dismisses the first-lock tip. The flag is cleared and persisted in preferences, the
            // row's ripple is cancelled, and when a callback exists a manager task is scheduled
            // 1000 ms later before the analytics event is logged.
            case 27: {
                NotificationAdapter notificationAdapter =
                        (NotificationAdapter) payload;
                ItemViewHolder notiViewHolder =
                        (ItemViewHolder) argument;
                notificationAdapter.tipShowing = false;
                VaultPreferences.getInstance().writeBoolean(
                        notificationAdapter.context,
                        "noti_showed_tip_first_locked_app",
                        true
                );
                RippleView.cancel(
                        notiViewHolder.itemView
                );
                ManagerCallback managerCallback =
                        notificationAdapter.callback;
                if (managerCallback != null) {
                    NotificationLockManagerActivity managerActivity = managerCallback.activity;
                    ThreadUtils.postDelayed(
                            new ManagerTask(
                                    managerActivity, (byte) 7
                            ), 1000L
                    );
                }
                Analytics.logEvent(
                        "guide_notify", "notify_selapp_hidden_show"
                );
                break;
            }
            // Saves the ripple preference as false for the main activity and stops the row's
            // ripple.
            case 28: {
                OverlapGroupAdapter overlapGroupAdapter =
                        (OverlapGroupAdapter) payload;
                NotiViewHolder notiViewHolder2 =
                        (NotiViewHolder) argument;
                VaultPreferences.getInstance().writeBoolean(
                        (NotificationLockMainActivity) overlapGroupAdapter.activity,
                        "isNotificationShowRipple",
                        false
                );
                RippleView.cancel(
                        notiViewHolder2.rowView
                );
                break;
            }
            // Payload is a key string, and argument is the view model. The database singleton is
            // created lazily with double-checked locking on the class reference, so concurrent
            // runs create one instance.
            default: {
                String str5 = (String) payload;
                ListViewModel viewModel = (ListViewModel) argument;
                NotificationDatabase instance = NotificationDatabase.instance;
                if (instance == null) {
                    synchronized (ClassRefs.of(NotificationDatabase.class)) {
                        instance = NotificationDatabase.instance;
                        if (instance == null) {
                            DatabaseBuilder builder = CommonUtils.databaseBuilder(MediaUtils2.getApplicationReflective(),
                                    NotificationDatabase.class, "lock_notification");
                            // Main-thread queries are allowed on the built database, so the
                            // blocking query below can run even if this task reaches the main
                            // thread.
                            builder.allowMainThreadQueries = true;
                            NotificationDatabase built = builder.build();
                            NotificationDatabase.instance = (NotificationDatabase) built;
                            instance = (NotificationDatabase) built;
                        }
                    }
                }
                NotificationDao dao = instance.notificationDao();
                // The query runs blocking on the current thread and returns the notifications for
                // the given key as a list.
                List all = (List) ListUtils.performBlocking(dao.database, true, false, new DatabaseQuery(str5, (byte) 11));
                LinkedHashMap list = new LinkedHashMap<>();
                // Keep the first notification of each group
                for (ItemQuery item : (Iterable<ItemQuery>) all) {
                    String str6 =
                            item.groupKey;
                    if (str6 != null && !list.containsKey(
                            str6
                    )) {
                        item.groupInfo = MediaItem.resolve(str5, str6);
                        list.put(
                                str6, item
                        );
                    }
                }
                // loading is cleared here on the background thread, and the grouped map is then
                // handed to the UI thread through a LockTask.
                viewModel.loading = false;
                ThreadUtils.runOnUiThread(
                        new LockTask(
                                viewModel, list, (byte) 0
                        )
                );
                break;
            }
        }
    }
}
