/*
 * Plays one of several roles, picked by the byte kind each constructor sets; the untyped slots
 * primary and secondary and the boolean flag mean something different in each role. For remote
 * configuration, getInstance keeps a lazily built singleton. fetchConfig sets flag, starts one
 * fetch and queues later listeners in secondary, and finishFetch clears flag and drains that
 * queue. f and n send success and failure to a kind 8 listener, or for any other kind to the zzcai
 * and zzap pair from the kind 9 constructor. Methods cast the slots without checking kind, so each
 * must be called on an instance built for its role.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.appcompat.widget.StarCheckView;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.reflect.KProperty;

public final class ConfigFetcher implements ResultCallback, zzhcv {
    /**
     * Fixed by the constructor; f, n and toString switch on it, while the other instance methods
     * assume it matches their role.
     */
    public final byte kind;
    /**
     * For kind 0 it marks a fetch in progress, and for kind 3 the presence of capability 18. For
     * kind 6 it is the paused state that toString reports. unregister acts only while it is true,
     * and setValue uses it to choose a blocking or a launched write.
     */
    public boolean flag;
    /**
     * Singleton for the config path, created by getInstance under the class lock.
     */
    public static ConfigFetcher instance;
    public Object primary;
    public Object secondary;

    /**
     * Kind 9: state lets f forward the URI list to the client even when the session's own n field
     * is false.
     */
    public ConfigFetcher(zzap session, zzcai callback, boolean state) {
        this.kind = 9;
        this.primary = callback;
        this.flag = state;
        this.secondary = session;
    }

    public ConfigFetcher(AdSessionTracker tracker, Context context) {
        this.kind = 7;
        this.flag = true;
        this.primary = tracker;
        this.secondary = context;
    }

    /**
     * Only kind 6 gets initial slots: a weak-keyed set, whose entries can vanish once a request is
     * otherwise unreferenced, plus a strongly held pending list; other kinds leave both slots
     * null.
     */
    public ConfigFetcher(byte kind) {
        this.kind = kind;
        byte k = kind;
        switch (k) {
            case 6:
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new ArrayList();
                break;
            default:
                break;
        }
    }

    /**
     * Kind 1 keeps the application context, which outlives activities, so the receiver can be
     * unregistered later; flag starts false here.
     */
    public ConfigFetcher(Context context, Handler handler, ReceiverListener callback) {
        this.kind = 1;
        this.primary = context.getApplicationContext();
        this.secondary = new AudioNoisyReceiver(this, handler, callback, (byte) 0);
    }

    /**
     * The pending list is created before fetchConfig runs because fetchConfig and finishFetch both
     * cast and use secondary.
     */
    public ConfigFetcher(FetchListener listener) {
        this.kind = 0;
        this.flag = false;
        this.secondary = new ArrayList();
        fetchConfig(listener);
    }

    public ConfigFetcher(byte kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    public ConfigFetcher(UnhideCallback callback, boolean locked, StarCheckView view) {
        this.kind = 2;
        this.secondary = callback;
        this.flag = locked;
        this.primary = view;
    }

    public ConfigFetcher(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        this.kind = 3;
        this.primary = characteristics;
        this.secondary = ActionHandler.fromCharacteristics(characteristics);
        // A missing capability array leaves flag false.
        int[] capabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        // set when capability 18 is among the reported ones
        boolean result = false;
        if (capabilities != null) {
            for (int cap : capabilities) {
                if (cap == 18) {
                    result = true;
                    break;
                }
            }
        }
        this.flag = result;
    }

    /**
     * Matches a target against a fully specified candidate. Target encoding 0 accepts any
     * candidate encoding, 2 accepts any except 1, and any other value must be equal; target bit
     * depth 0 accepts any depth. Example: target encoding 2, depth 0 against candidate encoding 3,
     * depth 10 skips both encoding rejections and the depth check, so it returns true.
     */
    public static boolean isCompatible(androidx.camera.core.DynamicRange target, androidx.camera.core.DynamicRange candidate) {
        boolean fullySpecified = candidate.isFullySpecified();
        int candidateType = candidate.getEncoding();
        Preconditions2.checkArgument("Fully specified range is not actually fully specified.", fullySpecified);
        int targetType = target.getEncoding();
        if (targetType == 2 && candidateType == 1) {
            return false;
        }
        if (targetType != 2
                && targetType != 0
                && targetType != candidateType) {
            return false;
        }
        int targetBits = target.getBitDepth();
        if (targetBits != 0 && targetBits != candidate.getBitDepth()) {
            return false;
        }
        return true;
    }

    /**
     * A candidate outside supportedSet is rejected before compatibility is checked; the strings
     * and isLoggable call do not affect the result.
     */
    public static boolean isSupported(androidx.camera.core.DynamicRange target, androidx.camera.core.DynamicRange candidate,
                                      HashSet supportedSet) {
        if (!supportedSet.contains(candidate)) {
            String targetStr = target.toString();
            String candidateStr = candidate.toString();
            ViewBindings.isLoggable(3, "DynamicRangeResolver");
            return false;
        }
        return isCompatible(target, candidate);
    }

    /**
     * Returns the first candidate, in the set's insertion order, whose encoding is not 1 and that
     * isSupported accepts, or null. A target with encoding 1 gets null without looking at the
     * candidates. Each candidate visited goes through the non-null and fully-specified
     * preconditions.
     */
    public static androidx.camera.core.DynamicRange resolve(androidx.camera.core.DynamicRange target,
                                LinkedHashSet candidates,
                                HashSet supportedSet) {
        boolean unspecified = target.getEncoding() == 1;
        if (!unspecified) {
            Iterator<androidx.camera.core.DynamicRange> iter = candidates.iterator();
            while (iter.hasNext()) {
                androidx.camera.core.DynamicRange candidate = iter.next();
                String msg = "Fully specified DynamicRange cannot be null.";
                Preconditions2.checkNotNull(candidate, msg);
                unspecified = candidate.getEncoding() != 1;
                String msg2 = "Fully specified DynamicRange must have fully defined encoding.";
                Preconditions2.checkArgument(msg2, candidate.isFullySpecified());
                if (unspecified && isSupported(target, candidate, supportedSet)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * The first call builds the instance, which starts a fetch for the listener. Later calls hand
     * a non-null listener to fetchConfig, which starts a new fetch or queues the listener behind a
     * running one; a null listener just returns the instance.
     */
    public static synchronized ConfigFetcher getInstance(FetchListener listener) {
        ConfigFetcher fetcher = instance;
        if (fetcher == null) {
            instance = new ConfigFetcher(listener);
        } else if (listener != null) {
            fetcher.fetchConfig(listener);
        }
        return instance;
    }

    /**
     * Narrows current in place to the constraints it shares with those the resolver reports for
     * target; an empty report leaves current untouched. Example: current {A,B} with reported {B,C}
     * leaves {B}. Reported {C} leaves current empty and throws, listing both sets and using the
     * copy taken before retainAll.
     */
    public static void updateConstraints(HashSet current,
                                           androidx.camera.core.DynamicRange target,
                                           ActionHandler typeHandler) {
        String emptyMsg = "Cannot update already-empty constraints.";
        boolean nonEmpty = !current.isEmpty();
        Preconditions2.checkArgument(emptyMsg, nonEmpty);
        // typeHandler.target must hold a RangeConstraintSource, since the cast is unchecked.
        RangeConstraintSource resolver = (RangeConstraintSource) typeHandler.target;
        Set conflicting = resolver.getConstraints(target);
        if (!conflicting.isEmpty()) {
            HashSet backup = new HashSet(current);
            current.retainAll(conflicting);
            if (current.isEmpty()) {
                String conflictStr = TextUtils.join("\n  ", conflicting);
                String backupStr = TextUtils.join("\n  ", backup);
                String msg = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  "
                        + target + "\nConstraints:\n  " + conflictStr
                        + "\nExisting constraints:\n  " + backupStr;
                throw new IllegalArgumentException(msg);
            }
        }
    }

    /**
     * Kind 6: both removals run as separate statements, so the request leaves the set and the list
     * even if it is in both. It is cleared only when found in at least one; a null request returns
     * true.
     */
    public boolean removeCallback(LoadRequest request) {
        if (request == null) return true;
        boolean removed = ((Set) this.primary).remove(request);
        boolean removedPending = ((ArrayList) this.secondary).remove(request);
        boolean ret = removedPending || removed;
        if (ret) request.clear();
        return ret;
    }

    /**
     * Success path: kind 8 marks the request with s(true), passes it to the listener and calls h
     * when flag is set. Other kinds pass the URI list to a0, then hand each URI to client.b only
     * if the session's n field or this flag is true.
     */
    @Override
    public void f(Object result) {
        switch (kind) {
            case 8:
                zzfqw request = (zzfqw) this.secondary;
                request.s(true);
                zzfrg listener = (zzfrg) this.primary;
                listener.a(request);
                if (flag) listener.h();
                break;
            default:
                ArrayList uris = (ArrayList) result;
                try {
                    zzcai mRemote = (zzcai) primary;
                    zzap impl = (zzap) secondary;
                    mRemote.a0(uris);
                    boolean enabled = impl.n;
                    zzfte client = impl.m;
                    if (enabled || flag) {
                        int size = uris.size();
                        for (int i = 0; i < size; i++) {
                            Uri uri = (Uri) uris.get(i);
                            // URIs for which Q5 returns true with z and A are sent in the form T5
                            // builds from w and "1"; other URIs are sent unchanged only when the
                            // Boolean read for zzbjg.t8 is true.
                            if (zzap.Q5(uri, impl.z, impl.A)) {
                                client.b(zzap.T5(uri, impl.w, "1").toString(), null, null, null);
                            } else {
                                Object key = zzbjg.t8;
                                // This local shadows the field flag for the rest of the loop.
                                Boolean flag = (Boolean) zzba.e.c.a(key);
                                if (flag.booleanValue()) {
                                    client.b(uri.toString(), null, null, null);
                                }
                            }
                        }
                        return;
                    }
                } catch (RemoteException e) {
                    zzo.c("", e);
                }
                break;
        }
    }

    /**
     * The RemoteConfigClient is fetched once and cached in primary. A value whose source is 0
     * becomes "", and an empty string falls back to def, as do an empty key and any Throwable.
     * Example: source 0 gives "", which is empty, so def is returned.
     */
    public String getConfigString(String key, String def) {
        try {
            RemoteConfigClient instance = (RemoteConfigClient) primary;
            if (instance == null) {
                instance = RemoteConfigClient.getInstance();
                primary = instance;
            }
            if (!TextUtils.isEmpty(key)) {
                String s = "";
                ConfigValue configValue = ((RemoteConfigClient) primary).getValue(key);
                String val = configValue.source != 0
                        ? (String) configValue.value : s;
                boolean empty = val.isEmpty();
                return !empty ? val : def;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return def;
    }

    /**
     * Delegate getter: runs PrefTask mode 0 over the PrefEntry in primary and secondary, blocking
     * the calling thread until it completes. The getClass calls throw on a null thisRef or
     * property.
     */
    public Object getValue(Object thisRef, KProperty property) throws InterruptedException {
        ((JunkCleanStats) thisRef).getClass();
        property.getClass();
        PrefTask handler = new PrefTask((PrefEntry) primary, secondary, null, (byte) 0);
        return TextHelper.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, handler);
    }

    /**
     * While flag is set, only queuing happens, so one fetch runs at a time. Otherwise flag is set,
     * settings with a 60 second fetch timeout are submitted on the client's executor, and fetch
     * starts with listeners that carry this fetcher and listener. A Throwable while starting
     * resets flag through finishFetch with false.
     */
    public synchronized void fetchConfig(FetchListener listener) {
        try {
            if (flag) {
                if (listener != null) {
                    ((ArrayList) secondary).add(listener);
                }
                return;
            }
            flag = true;
            TaggedDelegate2 successListener = new TaggedDelegate2((byte) 13, this, listener, false);
            FetchFailureListener failureHandler = new FetchFailureListener(this, listener, (byte) 12);
            ConfigSettings configBuilder = new ConfigSettings((byte) 1);
            long delaySeconds = 60;
            if (delaySeconds >= 0) {
                configBuilder.fetchTimeoutSeconds = 60;
            } else {
                String format = "Fetch connection timeout has to be a non-negative number. %d is an invalid argument";
                Object[] args = new Object[1];
                args[0] = 60L;
                Logger4.logError(format, args);
            }
            ConfigSettings config = new ConfigSettings(configBuilder);
            RemoteConfigClient instance = RemoteConfigClient.getInstance();
            primary = instance;
            Executor executor = instance.executor;
            Tasks.call(executor, new ConfigSettingsTask(instance, config, (byte) 1));
            ((RemoteConfigClient) primary).fetch().addOnSuccessListener(successListener).addOnFailureListener(failureHandler);
        } catch (Throwable t) {
            t.printStackTrace();
            finishFetch(listener, false);
        }
    }

    /**
     * Clearing flag lets the next fetchConfig start a fresh fetch. The outcome is logged once for
     * the given listener and once per queued entry, and each entry must be a non-null
     * FetchListener for the cast and getClass. The queue is emptied last.
     */
    public synchronized void finishFetch(FetchListener listener, boolean success) {
        flag = false;
        if (listener != null) {
            StringBuilder sb = new StringBuilder(StringUtils.decodeString("", ""));
            sb.append(success);
            String result = sb.toString();
            Logger3.log(result);
        }
        ArrayList pending = (ArrayList) this.secondary;
        int size = pending.size();
        for (int i = 0; i < size; i++) {
            Object item = pending.get(i);
            ((FetchListener) item).getClass();
            StringBuilder sb = new StringBuilder(StringUtils.decodeString("", ""));
            sb.append(success);
            String result = sb.toString();
            Logger3.log(result);
        }
        ((ArrayList) this.secondary).clear();
    }

    /**
     * Kind 1: unregisters at most once, because flag is cleared right after.
     */
    public void unregister() {
        AudioNoisyReceiver receiver = (AudioNoisyReceiver) this.secondary;
        Context context = (Context) this.primary;
        if (flag) {
            context.unregisterReceiver(receiver);
            flag = false;
        }
    }

    /**
     * With flag set, the write runs as PrefTask mode 1 and blocks the caller. Otherwise mode 2 is
     * launched on JunkCleanStats.scope and the call returns at once.
     */
    public void setValue(Object thisRef, KProperty property, Object value) throws InterruptedException {
        JunkCleanStats stats = (JunkCleanStats) thisRef;
        PrefEntry state = (PrefEntry) primary;
        stats.getClass();
        property.getClass();
        if (flag) {
            PrefTask syncHandler = new PrefTask(state, value, null, (byte) 1);
            TextHelper.runBlockingDefault(syncHandler);
        } else {
            PrefTask asyncSyncHandler = new PrefTask(state, value, null, (byte) 2);
            ComposeRenderKt.launch(JunkCleanStats.scope, null, asyncSyncHandler, 3);
        }
    }

    /**
     * ResultCallback: a star's check animation ended (kind 2, set by UnhideCallback.animateStars).
     * Kind 2 has no step to take then, and nothing starts that star sequence: this throws.
     */
    @Override
    public void onResult(Object result) {
        throw new UnsupportedOperationException("ConfigFetcher kind 2 takes no step when the star animation ends");
    }

    /**
     * Failure path: kind 8 acts only when K() is true, recording the error, marking s(false),
     * passing the request to the listener and calling h if flag is set. Other kinds send "Internal
     * error: " plus the message to the remote callback.
     */
    @Override
    public void n(Throwable error) {
        switch (kind) {
            case 8:
                zzfqw request = (zzfqw) secondary;
                // The local shadows the field, which is why this.flag is read below.
                boolean flag = request.K();
                if (flag) {
                    zzfrg listener = (zzfrg) primary;
                    request.a(error);
                    request.s(false);
                    listener.a(request);
                    if (this.flag) listener.h();
                }
                break;
            default:
                try {
                    zzcai mRemote = (zzcai) primary;
                    String msg = error.getMessage();
                    // 16 is the length of the "Internal error: " prefix; a null message becomes
                    // "null", the same text append writes.
                    int len = String.valueOf(msg).length() + 16;
                    StringBuilder sb = new StringBuilder(len);
                    sb.append("Internal error: ");
                    sb.append(msg);
                    mRemote.f(sb.toString());
                } catch (RemoteException e) {
                    zzo.c("", e);
                }
                break;
        }
    }

    /**
     * Only kind 6 adds the request count and paused flag; every other kind uses Object's form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 6:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{numRequests=");
                sb.append(((Set) primary).size());
                sb.append(", isPaused=");
                sb.append(flag);
                sb.append("}");
                return sb.toString();
            default:
                break;
        }
        return super.toString();
    }
}
