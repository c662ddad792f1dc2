package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import com.zennolix.common.db.NewThemeInfoDb;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzbul;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.internal.ads.zzcgq;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

public class MultiTypeHolder implements MediaOutput, ObjectPoolApi, MediaLoader, CodecListener, ViewLifecycleObserver, AdEventListener3, zzcgq, zzw, zzdom, RemoteCall<Api.AnyClient, TaskCompletionSource>, zzdu, BundleEventReceiver {

    // Selects the role of this instance; each constructor sets its own kind.
    public final byte kind;

    public Object first;
    public Object second;
    public Object third;

    @Override
    public void h(boolean z, Context context, zzdec zzdec2) throws zzdol {
        zzfmu zzfmu;
        zzbvx adHolder;
        zzeoq zzeoq;
        try {
            zzfmu = (zzfmu) ((zzemt) this.first).b;
            zzfmu.b(z);
            zzeoq = (zzeoq) this.third;

            adHolder = zzfmu.a;
            if (!(zzeoq.c.c >= ((Integer) zzba.e.c.a(zzbjg.o1)).intValue())) {
                try {
                    adHolder.g1();
                } catch (Throwable e) {
                    throw new zzfmd(e);
                }
            } else {
                try {
                    adHolder.a1(ObjectWrapper.wrap(context));
                } catch (Throwable e) {
                    throw new zzfmd(e);
                }
            }
        } catch (zzfmd e2) {
            int logLevel = zze.b;
            zzo.d("Cannot show interstitial.");
            throw new zzdol(e2.getCause());
        }
    }

    public MultiTypeHolder(AdsModuleParent b) {
        this.kind = (byte) 20;
        this.first = b;
    }

    public MultiTypeHolder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.third = first;
        this.first = second;
        this.second = third;
    }

    public MultiTypeHolder(MainThreadDispatcher b) {
        throw new UnsupportedOperationException("play-services-auth internals");
    }

    @Override
    public Object acquire() {
        Object a = ((androidx.core.util.Pools.Pool) this.third).acquire();

        if (a == null) {
            a = ((PoolFactory) this.first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                a.getClass().toString();
            }
        }

        if (a instanceof Poolable) {
            ((Poolable) a).getState().inPool = false;
        }

        return a;
    }

    @Override
    public boolean offer(Object item) {

        if (item instanceof Poolable) {
            ((Poolable) item).getState().inPool = true;
        }

        ((PoolCallback) this.second).onRelease(item);

        return ((androidx.core.util.Pools.Pool) this.third).release(item);
    }

    public MultiTypeHolder(NewThemeInfoDb b) {
        this.kind = (byte) 0;
        this.first = b;
        this.second = new MediaUtils2((byte) 6);
        this.third = new MultiTableDeleteOrUpdateAdapter((byte) 6);
    }

    @Override
    public List getCues(long j) {
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < ((List) this.first).size(); i++) {
            long[] times = (long[]) this.second;
            int i2 = i * 2;
            if (times[i2] <= j && j < times[i2 + 1]) {
                TimedCue entry = (TimedCue) ((List) this.first).get(i);
                SubtitleCue cue = entry.cue;
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry);
                } else {
                    result.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, new KindComparator((byte) 11));
        for (int i3 = 0; i3 < unpositioned.size(); i3++) {
            SubtitleCue cue = ((TimedCue) unpositioned.get(i3)).cue;
            CueBuilder builder = cue.toBuilder();
            builder.line = -1 - i3;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    public MultiTypeHolder(MultiTypeHolder d) {
        this.first = new ArrayList();
        this.second = new HashSet();
        this.kind = (byte) 1;
        this.third = d;
    }

    public MultiTypeHolder(String str) throws MimeTypeException {
        this.kind = (byte) 5;
        MimeTokenizer tokenizer = new MimeTokenizer(str);

        MimeToken attribute = tokenizer.nextToken('\u0000', false);

        String value = attribute.text;

        if (attribute.delimiter == -1) {
            this.first = value;

            MimeToken slashToken = tokenizer.nextToken('\u0000', false);

            if (((char) slashToken.delimiter) != '/') {
                throw new MimeTypeException(StringHelper.start("In Content-Type string <", str, ">, expected '/', got ").append(slashToken.text).toString());
            } else {
                MimeToken subtypeToken = tokenizer.nextToken('\u0000', false);

                String subType = subtypeToken.text;

                if (subtypeToken.delimiter == -1) {
                    this.second = subType;

                    int currentPosition = tokenizer.position;

                    String paramsString;

                    if (currentPosition >= tokenizer.input.length()) {
                        paramsString = null;
                    } else {
                        paramsString = tokenizer.input.substring(tokenizer.position);
                    }

                    if (paramsString != null) {
                        this.third = new MimeParams(paramsString);
                    }

                } else {
                    throw new MimeTypeException(StringHelper.join("In Content-Type string <", str, ">, expected MIME subtype, got ", subType));
                }
            }
        } else {
            throw new MimeTypeException(StringHelper.join("In Content-Type string <", str, ">, expected MIME type, got ", value));
        }
    }

    public void removeObserver(LifecycleObserver2 vr) {
        LifeClazz lifeClazz = (LifeClazz) this.third;
        if (lifeClazz != null) {
            lifeClazz.run();
        }

        LifeClazz runnable = new LifeClazz((androidx.lifecycle.LifecycleRegistry) this.first, vr);

        this.third = runnable;

        ((Handler) this.second).postAtFrontOfQueue(runnable);
    }

    public boolean hasNextLine() throws IOException {
        String line;
        ArrayDeque arrayDeque = (ArrayDeque) this.second;
        if (((String) this.third) != null) {
            return true;
        }
        if (!arrayDeque.isEmpty()) {
            this.third = (String) arrayDeque.poll();
            return true;
        }
        do {
            BufferedReader bufferedReader = (BufferedReader) this.first;
            String readLine = bufferedReader.readLine();
            this.third = readLine;
            if (readLine == null) {
                return false;
            }
            line = readLine.trim();
            this.third = line;
        } while (line.isEmpty());
        return true;
    }

    public MultiTypeHolder(ConnectivityManager manager, NetworkMonitorState state) {
        this.kind = (byte) 12;
        this.first = manager;
        this.second = state;
        state.observer = this;
        NetworkCallbackAdapter callback = new NetworkCallbackAdapter(this, (byte) 1);
        this.third = callback;
        manager.registerNetworkCallback(
                new NetworkRequest.Builder().addCapability(12).build(),
                callback
        );
    }

    public MultiTypeHolder(MediaCodec b) {
        this.kind = (byte) 14;
        this.first = b;
        if (Constants2.SDK_INT < 21) {
            this.second = b.getInputBuffers();
            this.third = b.getOutputBuffers();
        }
    }

    @Override
    public void release() {
        this.second = null;
        this.third = null;
        ((MediaCodec) this.first).release();
    }

    @Override
    public void setFrameRenderedListener(VideoFrameSink sink, Handler handler) {
        MediaCodec c = (MediaCodec) this.first;

        FrameRenderedListener listener = new FrameRenderedListener(this, sink, (byte) 1);

        c.setOnFrameRenderedListener(listener, handler);
    }

    public synchronized DataLoader getModelLoader(Class model, Class data) {
        try {
            List<DataLoader> loaders = new ArrayList<>();

            boolean hasFoundAnyLoaders = false;

            Iterator loadIterator = ((List) this.first).iterator();

            while (loadIterator.hasNext()) {
                ModelLoaderEntry entry = (ModelLoaderEntry) loadIterator.next();
                if (((Set) this.second).contains(entry)) {
                    hasFoundAnyLoaders = true;
                } else if (entry.modelClass.isAssignableFrom(model) && entry.dataClass.isAssignableFrom(data)) {
                    ((Set) this.second).add(entry);

                    DataLoader loader = entry.factory.build(this);
                    loaders.add(loader);

                    ((Set) this.second).remove(entry);
                }
            }

            if (loaders.size() > 1) {
                return new ResourceDecoder(loaders, (MultiTypeHolder) this.third, (byte) 1);
            } else if (loaders.size() == 1) {
                return (DataLoader) loaders.get(0);
            } else if (hasFoundAnyLoaders) {
                return MultiTypeHolder.EMPTY;
            } else {
                throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + model + " and data: " + data);
            }
        } catch (Throwable th) {
            ((Set) this.second).clear();
            throw th;
        }
    }

    public boolean matchesMimeType(String targetMimeType) {
        try {
            MultiTypeHolder mimeTypeToMatch = new MultiTypeHolder(targetMimeType);

            String currentMimeType = (String) this.second;
            String currentMimeType2 = (String) this.first;
            if (currentMimeType2 == null && mimeTypeToMatch.first == null
                    || currentMimeType2 != null && currentMimeType2.equalsIgnoreCase((String) mimeTypeToMatch.first)) {
                String currentType = currentMimeType;
                String matchType = (String) mimeTypeToMatch.second;

                if ((currentType == null || !currentType.startsWith("*")) && (matchType == null || !matchType.startsWith("*"))
                        && (currentType != null || matchType != null)) {
                    if (currentType == null) {
                        return false;
                    }
                    if (!currentType.equalsIgnoreCase(matchType)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (MimeTypeException e) {
        }
        return false;
    }

    public String readNextLine() throws IOException {
        if (hasNextLine()) {
            String line = (String) this.third;
            this.third = null;
            return line;
        }
        Checks.fail();
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:

                String subtype = (String) this.second;

                String type = (String) this.first;

                if (type == null || subtype == null) {
                    return "";
                } else {
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append(type);
                    sb2.append('/');
                    sb2.append(subtype);

                    MimeParams params = (MimeParams) this.third;
                    if (params != null) {
                        sb2.append(params.encodedLength(sb2.length() + 14));
                    }

                    return sb2.toString();
                }
            case 17:
                return CommonUtils.appendAndBuild(new StringBuilder("Text{title='").append((String) this.first).append("', body='")
                        .append((String) this.second).append("', domain='"), (String) this.third, "'}");
            default:
                return super.toString();
        }
    }

    public synchronized ArrayList getAllModelLoaders(Class model) {
        ArrayList<DataLoader> loaders;

        try {
            loaders = new ArrayList<>();
            for (ModelLoaderEntry entry : (List<ModelLoaderEntry>) this.first) {
                if (!((Set) this.second).contains(entry) && entry.modelClass.isAssignableFrom(model)) {
                    ((Set) this.second).add(entry);
                    DataLoader loader = entry.factory.build(this);
                    loaders.add(loader);
                    ((Set) this.second).remove(entry);
                }
            }
        } catch (Throwable th) {
            ((Set) this.second).clear();
            throw th;
        }
        return loaders;
    }

    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList<Class<?>> result;

        result = new ArrayList<Class<?>>();
        for (ModelLoaderEntry entry : (List<ModelLoaderEntry>) this.first) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public MultiTypeHolder(byte kind, Object first, Object second, Object third, boolean mutableEquivalent) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        MediaCodec mediaCodec = (MediaCodec) this.first;
        mediaCodec.setOutputSurface(surface);
    }

    @Override
    public void b(Object o) {
        zzxo value = ((zzxy) this.first).a;
        ((zzxz) o).g(0, value, (zzxf) this.second, (zzxk) this.third);
    }

    @Override
    public void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags) {
        MediaCodec mediaCodec = (MediaCodec) this.first;
        mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void sendAnalyticsEvent(Bundle bundle) {
        synchronized (this.second) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);

            this.third = new CountDownLatch(1);
            ((MultiplexCallback) this.first).logAdEvent(bundle);

            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                if (((CountDownLatch) this.third).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.third = null;
        }
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource source) {
        zzkt service = (zzkt) ((zzku) client).B();

        FlagUpdateListenerStub flagUpdateListenerStub = new FlagUpdateListenerStub((zzkk) this.first, (ListenerHolder) this.third);

        String str = (String) this.second;

        Parcel parcel = service.Y();
        parcel.writeString(str);
        zzbn.c(parcel, flagUpdateListenerStub);
        service.f0(parcel, 28);
    }

    @Override
    public int dequeueInputBufferIndex() {

        return ((MediaCodec) this.first).dequeueInputBuffer(0L);
    }

    @Override
    public void onStop(InterstitialAd2 mh) {
        DeviceUtil.getInstance().clearActivity((Activity) this.second);
        ((AdErrorReporter) this.first).onAdClosed();
        LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
        alternateInstance.getClass();
        LockServiceController.logMessage("VKInterstitial:onDismiss");
    }

    public void adFinished(boolean completed) {
        AdCallback adCallback = (AdCallback) this.first;

        InterstitialAdManager2 interstitialAdManager2 = (InterstitialAdManager2) this.third;
        if (completed) {
            AdHelper2.adShowing = true;
            if (adCallback != null) {
                adCallback.onResult(true);
            }
            Context context = (Context) ((WeakReference) this.second).get();
            long currentTimeMillis = System.currentTimeMillis();

            interstitialAdManager2.getClass();

            AdInfoStore.getInstance(context).lastAdShowTime = currentTimeMillis;
            AdInfoStore.getInstance(context).save(context);
            interstitialAdManager2.resetRequested = true;
            ThreadUtils.postDelayed(new SignalTask((byte) 0), 500L);
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), interstitialAdManager2.getLogTag(), MediaUtils2.formatTime(System.currentTimeMillis())));
        } else {
            if (adCallback != null) {
                adCallback.onResult(false);
            }
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), interstitialAdManager2.getLogTag()));
        }
        interstitialAdManager2.loadTime = 0L;
    }

    @Override
    public void queueSecureInputBuffer2(int index, CryptoInfo info, long presentationTimeUs) {
        ((MediaCodec) this.first).queueSecureInputBuffer(index, 0, info.info, presentationTimeUs, 0);
    }

    public static final EmptyDataLoader EMPTY = new EmptyDataLoader((byte) 4);

    @Override
    public int findIndex(long j) {
        long[] times = (long[]) this.third;
        int binarySearch = Constants2.binarySearchCeil(times, j, false);
        return binarySearch < times.length ? binarySearch : -1;
    }

    @Override
    public void onError(AdLoadError q, InterstitialAd2 mh) {
        AdErrorReporter reporter = (AdErrorReporter) this.first;

        reporter.onAdFailed((Activity) this.second, new AdError2("VKInterstitial:onNoAd errorCode:" + (int) ((AdLoadError) q).code + " " + ((AdLoadError) q).message, (byte) 0));
        LockServiceController v = LockServiceController.getAlternateInstance();
        int i = (int) ((AdLoadError) q).code;
        String message = "VKInterstitial:onNoAd errorCode:" + i + " " + ((AdLoadError) q).message;
        v.getClass();
        LockServiceController.logMessage(message);
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.first).getOutputFormat();
    }

    @Override
    public long getTimeUs(int i) {
        long[] times = (long[]) this.third;
        Preconditions.checkArgument(i >= 0);
        Preconditions.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public void flush() {
        ((MediaCodec) this.first).flush();
    }

    public MultiTypeHolder(androidx.lifecycle.LifecycleOwner owner) {
        this.kind = (byte) 13;
        this.first = new androidx.lifecycle.LifecycleRegistry(owner);
        this.second = new Handler();
    }

    @Override
    public void onCreate(InterstitialAd2 mh) {
        AdErrorReporter adErrorReporter = (AdErrorReporter) this.first;

        adErrorReporter.onAdClicked((Activity) this.second, new AdClickEvent("VK", "I", ((AdState) this.third).adUnitId));
        LockServiceController logger = LockServiceController.getAlternateInstance();
        logger.getClass();
        LockServiceController.logMessage("VKInterstitial:onClick");
    }

    @Override
    public void onPause(InterstitialAd2 mh) {
        LockServiceController logger = LockServiceController.getAlternateInstance();
        logger.getClass();
        LockServiceController.logMessage("VKInterstitial:onDisplay");

        ((AdErrorReporter) this.first).onAdImpression((Activity) this.second);
    }

    @Override
    public void releaseOutputBuffer2(int index, boolean render) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, render);
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.first).setParameters(bundle);
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        CountDownLatch countDownLatch = (CountDownLatch) this.third;
        if (countDownLatch == null || !"_ae".equals(str)) {
            return;
        }
        countDownLatch.countDown();
    }

    @Override
    public zzfld K_2() {
        return (zzfld) this.second;
    }

    @Override
    public void onStart(InterstitialAd2 mh) {
        AdState state = (AdState) this.third;
        state.loaded = true;
        AdErrorReporter reporter = (AdErrorReporter) this.first;
        reporter.onAdLoaded((Activity) this.second, null, new AdClickEvent("VK", "I", state.adUnitId));
        LockServiceController logger = LockServiceController.getAlternateInstance();
        logger.getClass();
        LockServiceController.logMessage("VKInterstitial:onLoad");
    }

    @Override
    public void J_2() {
        zze.i("loadNewJavascriptEngine (failure): Trying to acquire lock");
        zzbum zzbum = (zzbum) this.third;
        synchronized (zzbum.a) {
            zze.i("loadNewJavascriptEngine (failure): Lock acquired");
            zzbum.g = 1;
            zze.i("Failed loading new engine. Marking new engine destroyable.");
            ((zzbul) this.first).f();
            if (((Boolean) zzbla.d.c()).booleanValue()) {
                zzfrj zzfrj = zzbum.e;
                if (zzfrj != null) {
                    zzfqw zzfqw = (zzfqw) this.second;
                    zzfqw.v("Failed loading new engine");
                    zzfqw.s(false);
                    zzfrj.b(zzfqw.p1());
                }
            }
        }
        zze.i("loadNewJavascriptEngine (failure): Lock released");
    }

    public MultiTypeHolder(ArrayDeque pending, BufferedReader reader) {
        this.kind = (byte) 8;
        this.second = pending;
        this.first = reader;
    }

    public MultiTypeHolder(MultiplexCallback callback) {
        this.kind = (byte) 3;
        this.second = new Object();
        this.first = callback;
    }

    @Override
    public int size() {
        return ((long[]) this.third).length;
    }

    public MultiTypeHolder(byte kind) {
        this.kind = kind;
    }

    public MultiTypeHolder(ArrayList arrayList) {
        this.kind = (byte) 16;
        this.first = Collections.unmodifiableList(new ArrayList(arrayList));
        this.second = new long[arrayList.size() * 2];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            TimedCue entry = (TimedCue) arrayList.get(i2);
            int i3 = i2 * 2;
            long[] times = (long[]) this.second;
            times[i3] = entry.startTimeUs;
            times[i3 + 1] = entry.endTimeUs;
        }
        long[] times = (long[]) this.second;
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.third = copyOf;
        Arrays.sort(copyOf);
    }

    public void scheduleUpload(BufferPool context, int attemptNumber, boolean force) {
        SchedulerConfig config = (SchedulerConfig) this.third;
        Context applicationContext = (Context) this.first;

        ComponentName serviceComponent = new ComponentName(applicationContext, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
        Adler32 checksum = new Adler32();

        checksum.update(applicationContext.getPackageName().getBytes(Charset.forName("UTF-8")));
        checksum.update(context.backendName.getBytes(Charset.forName("UTF-8")));
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapper.toValue(context.priority)).array());
        byte[] extras = context.extras;
        if (extras != null) {
            checksum.update(extras);
        }

        int value = (int) checksum.getValue();

        if (!force) {
            boolean alreadyScheduled = false;
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo next = it.next();

                int maxRetryAttempts = ((BaseBundle) next.getExtras()).getInt("attemptNumber");
                if (next.getId() == value) {
                    alreadyScheduled = maxRetryAttempts >= attemptNumber;
                    break;
                }
            }

            if (alreadyScheduled) {
                BinarySearchUtil.logFormatted("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", context);
                return;
            }
        }
        Cursor cursor = ((TaskQueue2) this.second).getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{context.backendName, String.valueOf(PriorityMapper.toValue(context.priority))});
        Long l;
        try {
            if (cursor.moveToNext()) {
                l = Long.valueOf(cursor.getLong(0));
            } else {
                l = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestMs = l.longValue();

        JobInfo.Builder builder = new JobInfo.Builder(value, serviceComponent);

        Priority priority = context.priority;
        builder.setMinimumLatency(config.computeDelay(priority, nextRequestMs, attemptNumber));
        BackendPolicy backendPolicy = (BackendPolicy) config.map.get(priority);
        Set<ConstraintFlag> set = backendPolicy.flags;
        if (set.contains(ConstraintFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (set.contains(ConstraintFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (set.contains(ConstraintFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", context.backendName);
        persistableBundle.putInt("priority", PriorityMapper.toValue(priority));
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(persistableBundle);

        Object[] objArr = {context, Integer.valueOf(value), Long.valueOf(config.computeDelay(priority, nextRequestMs, attemptNumber)), l, Integer.valueOf(attemptNumber)};
        if (Log.isLoggable("TRuntime.JobInfoScheduler", 3)) {
            String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr);
        }

        jobScheduler.schedule(builder.build());
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) this.first).unregisterNetworkCallback((NetworkCallbackAdapter) this.third);
    }

    public MultiTypeHolder(List entries) {
        this.kind = (byte) 10;
        this.third = entries;
        this.first = new ArrayList(entries.size());
        this.second = new ArrayList(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            ((ArrayList) this.first).add(((PlaceholderableResourceEntry) entries.get(i)).placeholder.getSource());
            ValueSource c = ((PlaceholderableResourceEntry) entries.get(i)).resource;

            ((ArrayList) this.second).add(c.getSource());
        }
    }

    public void onNetworkAvailabilityChanged(Network network, boolean available) {
        boolean stateAlive;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        boolean anyConnected = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            boolean connected = true;
            if (!AppUtils3.objectsEqual(allNetworks[i], network)) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    connected = false;
                }
            } else {
                connected = available;
            }
            if (connected) {
                anyConnected = true;
                break;
            }
            i++;
        }

        NetworkMonitorState state = (NetworkMonitorState) this.second;

        RealImageLoader realImageLoader = (RealImageLoader) state.reference.get();

        if (realImageLoader != null) {
            state.connected = anyConnected;
            stateAlive = true;
        } else {
            stateAlive = false;
        }
        if (!stateAlive) {
            state.notifyChanged();
        }
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ByteBuffer getInputBuffer2(int index) {
        if (Constants2.SDK_INT >= 21) {
            return ((MediaCodec) this.first).getInputBuffer(index);
        }

        return ((ByteBuffer[]) this.second)[index];
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        if (Constants2.SDK_INT >= 21) {
            return ((MediaCodec) this.first).getOutputBuffer(index);
        }
        return ((ByteBuffer[]) this.third)[index];
    }

    public String getParam(String str) {
        MimeParams mimeParams = (MimeParams) this.third;
        if (mimeParams == null) {
            return null;
        }
        return mimeParams.getParam(str);
    }

    @Override
    public void releaseOutputBufferAtTime(int index, long presentationTimeNs) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, presentationTimeNs);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec mediaCodec = (MediaCodec) this.first;
        while (true) {

            int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3) {
                if (Constants2.SDK_INT < 21) {
                    this.third = mediaCodec.getOutputBuffers();
                }
            } else {
                return dequeueOutputBuffer;
            }
        }
    }

    @Override
    public void setScalingMode(int i) {
        ((MediaCodec) this.first).setVideoScalingMode(i);
    }

    @Override
    public void onFailedToShow(InterstitialAd2 mh) {
        DeviceUtil.getInstance().clearActivity((Activity) this.second);
        ((AdErrorReporter) this.first).onAdClosed();
        LockServiceController logger = LockServiceController.getAlternateInstance();
        logger.getClass();
        LockServiceController.logMessage("VKInterstitial:onFailedToShow");
    }

    @Override
    public void onVideoCompleted(InterstitialAd2 mh) {
        CommonUtils.logInfo("VKInterstitial:onVideoCompleted");
    }
}
