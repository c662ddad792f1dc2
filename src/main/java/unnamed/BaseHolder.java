/*
 * A multi-role holder whose one item field takes a different type per kind, set by the
 * constructors: a listener map, a map of string lists, a bounded queue, lazily created
 * SharedPreferences, a drawing config or a measurement instance. Each method casts item to the
 * type it needs, so calling a method that does not match how the instance was built fails with
 * ClassCastException. Typed preference reads and writes pick the storage call from the runtime
 * type of the value passed, and the ad report methods load AdEventConfig lazily before checking a
 * per-event mode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

abstract public class BaseHolder implements EventSource, ResourceTranscoderRegistrar, SqConsumer, ClockSource, ItemSource, MetricsSource, BundleStateHolder, StringValuesSource, KeyframeSource {

    /**
     * Holds the kind-specific object; it is not final because getPrefs replaces a null item with
     * SharedPreferences.
     */
    public Object item;
    /**
     * Tag set by the constructor; toString branches on it, and the one-argument constructor uses
     * it to pick what item holds.
     */
    public final byte kind;

    /**
     * Takes an event record of the measurement service. No kind handles them: the only caller is
     * EventDispatcher2.handleEvent, and nothing makes an EventDispatcher2; this throws.
     */
    @Override
    public void accept(EventRecord value) {
        throw new IllegalStateException("BaseHolder kind " + kind + " takes no event records");
    }

    public BaseHolder(Object item, byte kind){
        this.kind = kind;
        this.item = item;
    }

    /**
     * Kind 18: keeps the instance that flush reads; a null instance fails at once through
     * checkNotNull.
     */
    public BaseHolder(zzic instance){
        this.kind = 18;
        Preconditions.checkNotNull(instance);
        item = instance;
    }

    /**
     * Leaves item null, which getPrefs fills on first use; the flag is not read.
     */
    public BaseHolder(byte kind, boolean flag){
        this.kind = kind;
    }

    /**
     * Kind 4; getClass() serves only as a null check, so a null function throws
     * NullPointerException here rather than later.
     */
    public BaseHolder(Function1 function){
        this.kind = 4;
        function.getClass();
        item = function;
    }

    /**
     * Kind 7: the drawing config that animateScale reads, with alpha starting at 0, so nothing is
     * drawn until the controller raises it above 0.
     */
    public BaseHolder(boolean clip, BooleanState state){
        this.kind = 7;
        ConfigHolder2 configHolder2 = new ConfigHolder2();
        configHolder2.clip = clip;
        configHolder2.state = state;
        configHolder2.alpha = PageTracker.createController(0.0f);
        configHolder2.entries = new ArrayList();
        item = configHolder2;
    }

    /**
     * Kind 6: the null-checked action is kept inside a CleanupActionHolder, not stored directly.
     */
    public BaseHolder(Function0 action){
        this.kind = 6;
        action.getClass();
        this.item = new CleanupActionHolder(action);
    }

    /**
     * Kind 2 gets the queue that enqueueBounded caps at 20, and kind 13 the map that
     * registerListener and notifyListeners lock on; any kind not listed gets a plain Object.
     */
    public BaseHolder(byte kind){
        this.kind = kind;
        switch (kind) {
            case 2:
                this.item = new ArrayDeque(20);
                break;
            case 9:
                this.item = new DefaultStore();
                break;
            case 13:
                this.item = new HashMap();
                break;
            case 15:
                this.item = ConnectionManager.create(TrackingTarget.DEFAULT, null);
                break;
            default:
                this.item = new Object();
                break;
        }

    }

    // Returns at most the last five characters, or "" for null or empty input.
    public static String takeLastFive(String str){
        if (!TextUtils.isEmpty(str)){
            if (str.length() < 5){
                return str;
            }
            return str.substring(str.length() - 5);
        }
        return "";
    }


    /**
     * Groups listeners by key under the map's monitor. The first call for a key creates its list
     * and returns false; later calls append and return true until notifyListeners delivers and
     * removes the key. E.g. register A for "x" gives false, register B gives true, notify "x"
     * calls A and B, then register C gives false again.
     */
    public boolean registerListener(String str, ResultListener listener){

        boolean existed;
        synchronized(((HashMap) item)) {
            if (((HashMap) item).containsKey(str)) {
                List list = (List) ((HashMap) item).get(str);
                // A key mapped to null still counts as existing: the listener is not stored and
                // true is returned.
                if (list != null) {
                    list.add(listener);
                }
                existed = true;
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(listener);
                ((HashMap) item).put(str, arrayList);
                existed = false;
            }
        }
        return existed;
    }

    @Override
    public DataLoader build(MultiTypeHolder holder){
        // The holder argument is ignored; item must be a FileOpener, which is wrapped in a kind-2
        // factory.
        DataLoader loader = new MultiTypeModelLoaderFactory((FileOpener)item, (byte)2);
        return loader;
    }


    /**
     * Null-checks both strings, then appends the value to the key's list, creating the list if it
     * is missing; an equal value already in the list is not looked for.
     */
    public void addUnique(String str, String s2){
        str.getClass();
        s2.getClass();
        this.checkValue(s2);
        this.getOrCreateList(str).add(s2);
    }

    /**
     * The three Bundle methods pass straight to item, which must be a BundleStateDelegate.
     */
    @Override
    public void saveState(Bundle bundle){
        ((BundleStateDelegate)item).save(bundle);
    }

    public void bindCallback(CallbackHost target) {
        target.getClass();

        // The callback keeps a reference to this holder for as long as the target keeps the
        // callback.
        MultiActionLambda action = new MultiActionLambda(this, (byte) 6);
        target.setCallback(action);
    }

    public void applyStyle(NotificationBuilderHolder builderHolder){
        ((Notification.Builder)builderHolder.builder).setStyle(NotificationStyles.createDecoratedCustomViewStyle());
    }

    public void clearMap(){
        ((Map)item).clear();
    }


    /**
     * Draws using color j2 with the config's current alpha. When clip is set, drawing is confined
     * to a rectangle from the origin, and the canvas state and packed size are put back
     * afterwards.
     */
    public void animateScale(DrawSurface scope, long j2){
        boolean clip = ((ConfigHolder2)item).clip;
        float width;
        if (Float.isNaN(Float.NaN)){
             width = AppUtils.computeShadowRadius(scope, clip, scope.getSize());
         } else {
             width = scope.toPx(Float.NaN);
         }

        // The controller's value is a boxed Number; 0 or below skips drawing entirely.
        float a = ((Number) ((AppearanceController)((ConfigHolder2)item).alpha).getValue()).floatValue();

        if (a > 0.0f){
            long l = ColorValue.copyWithAlpha(j2, a);

            if (clip) {
                float height = PackedSize.getHeight(scope.getSize());
                float width2 = PackedSize.getWidth(scope.getSize());
                CompletionHolder holder = scope.getHolder();
                long l2 = holder.getPackedSize();
                // This save must pair with the restore below, or the clip would stay on the canvas
                // for whatever draws next.
                holder.getCanvas().save();
                ((CompletionHolder)((ObjectHolderAdapter)holder.owner).target).getCanvas().clipRect(0.0f, 0.0f, height, width2, 1);
                DrawSurface.drawWithDefaults(scope, l, width, 0L, 124);
                holder.getCanvas().restore();
                // Puts back the packed size read before the draw.
                holder.setPackedSize(l2);

            }

            else {
                DrawSurface.drawWithDefaults(scope, l, width, 0L, 124);
            }
        }
    }

    /**
     * checkKey runs only when the key is new. The list returned is the one stored in the map, so a
     * caller's adds change the map.
     */
    public List getOrCreateList(String str){
        Map map = (Map)item;
        List<String> list = (List)map.get(str);
        if (list == null){
            list = new ArrayList();
            this.checkKey(str);
            map.put(str, list);
        }
        return list;
    }

    /**
     * Null both when the key is absent and when its list is empty, since firstOrNull gives null
     * for an empty list.
     */
    public String getFirstValue(String str){
        List<String> list = this.getList(str);
        if (list != null){
            return (String)kotlin.collections.CollectionsKt.firstOrNull(list);
        }

        return null;
    }

    @Override
    public void restoreState(Bundle bundle){
        ((BundleStateDelegate)item).restore(bundle);
    }


    /**
     * A null key throws NullPointerException before the lookup; otherwise returns the stored list
     * or null.
     */
    public List getList(String str){
        str.getClass();
        return (List)((Map)item).get(str);
    }

    /**
     * Picks the getter from the runtime type of defValue, so readInt's boxed Integer leads to
     * getInt; any other type returns defValue untouched. If the stored value has another type, the
     * getter throws ClassCastException, which is printed and answered with defValue: e.g. a key
     * stored as a String read with readLong(ctx, k, 7L) yields 7.
     */
    public Object readPref(Context context, String key, Object defValue){
        try {
            if (defValue instanceof String){
                return getPrefs(context).getString(key, (String) defValue);
            } else if (defValue instanceof Long){
                return getPrefs(context).getLong(key, (Long) defValue);
            } else if (defValue instanceof Integer){
                return getPrefs(context).getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean){
                return getPrefs(context).getBoolean(key, (Boolean) defValue);
            }
            return defValue;
        } catch (Exception e){
            e.printStackTrace();
        }
        return defValue;
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return readBoolean(context, key, defValue);
    }

    public void putInt(int value, Context context, String key) {
        writeInt(value, context, key);
    }

    /**
     * Given a Boolean default, readPref returns a Boolean on every path, so the cast and unboxing
     * hold.
     */
    public boolean readBoolean(Context context, String key, boolean defValue){
        return (Boolean)readPref(context, key, defValue);
    }

    public Object readValue(Context context, String key, Object defValue){
        return readPref(context, key, defValue);
    }

    public String getStyleClassName(){
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Takes the default first, unlike readLong and readBoolean; callers must keep that argument
     * order.
     */
    public int readInt(int defValue, Context context, String key){
        return (Integer)readPref(context, key, defValue);
    }

    public long readLong(Context context, String key, long defValue){
        return (Long)readPref(context, key, defValue);
    }

    @Override
    public void writeState(Bundle bundle){
        ((BundleStateDelegate)item).write(bundle);
    }

    /**
     * Synchronized so concurrent first calls create one SharedPreferences, opened private to the
     * app under getPrefsName, and cache it in item. It works only when item is null or already
     * SharedPreferences.
     */
    public synchronized SharedPreferences getPrefs(Context context) {
        try {
            SharedPreferences sh = (SharedPreferences) item;
            if (sh == null) {
                item = sh = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
            }
            return sh;
        } catch (Exception e) {
            SharedPreferences sh = (SharedPreferences) item;
            if (sh == null) {
                item = sh = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
            }
            return sh;
        }
    }

    public String getPrefsName() {
        return "lock_sp2";
    }

    /**
     * A missing key yields the empty default.
     */
    public String readString(Context context, String key) {
        return (String) readPref(context, key, "");
    }


    /**
     * Drops the entry once the queue holds 20, so adds through this method never grow it past 20.
     */
    public void enqueueBounded(QueueEntry entry){
        ArrayDeque queue = (ArrayDeque) item;
        if (queue.size() < 20){
            queue.offer(entry);
        }
    }

    /**
     * throw null raises NullPointerException; getConfig, getClock, getMetrics and getContext do
     * the same, so none of them gives a value.
     */
    @Override
    public zzae getAnalytics(){
        throw null;
    }

    /**
     * Opens and closes a composer group around creating the value; the start and end calls must
     * stay paired.
     */
    public ValueState provideValue(Object value, GroupComposer composer){
        composer.startGroup(-1121811719);
        StaticValue state = new StaticValue(value);
        composer.endGroup(false);
        return state;
    }

    public LocalValueBinding createWrapper(Object item){
        LocalValueBinding wrapper = new LocalValueBinding(this, item, true);
        return wrapper;
    }

    @Override
    public Set getEntries(){
        Set<Map.Entry<String, List<String>>> set = ((Map)item).entrySet();
        set.getClass();
        set = (Set)Collections.unmodifiableSet(set);
        set.getClass();
        return (Set<Map.Entry<String, List<String>>>) set;
    }

    /**
     * Skips a null value, and skips the write when the key exists with an equal value: e.g.
     * writeInt(5, ...) over a stored 5 makes no edit. A failing contains check leaves contains
     * false, so the write still happens. commit writes synchronously; apply queues the write in
     * the background.
     */
    public void writePref(Context context, String key, Object defValue, boolean commit) {
        if (defValue == null) {
            return;
        }
        boolean contains = false;
        try {
            contains = getPrefs(context).contains(key);
        } catch (Exception e) {
        }
        try {
            if (contains && ((defValue instanceof String && Objects.equals(getPrefs(context).getString(key, ""), (String) defValue)) || (defValue instanceof Long && getPrefs(context).getLong(key, 0L) == ((Long) defValue).longValue()) || ((defValue instanceof Integer && getPrefs(context).getInt(key, 0) == ((Integer) defValue).intValue()) || ((defValue instanceof Boolean && getPrefs(context).getBoolean(key, false) == ((Boolean) defValue).booleanValue()))))) {
                return;
            }
            SharedPreferences.Editor edit = getPrefs(context).edit();
            if (defValue instanceof String) {
                edit.putString(key, (String) defValue);
            } else if (defValue instanceof Long) {
                edit.putLong(key, (Long) defValue);
            } else if (defValue instanceof Integer) {
                edit.putInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                edit.putBoolean(key, (Boolean) defValue);
            }
            if (commit) {
                edit.commit();
            } else {
                edit.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The three typed writers all use apply, so they return before the data reaches disk.
     */
    public void writeBoolean(Context context, String key, boolean value) {
        writePref(context, key, value, false);
    }

    public void writeInt(int value, Context context, String key) {
        writePref(context, key, value, false);
    }

    public void writeLong(Context context, String key, long value) {
        writePref(context, key, value, false);
    }


    /**
     * Loads the config while clickMode is -1. Unlike the other report methods, any mode other than
     * 0 reports, including a mode that is still -1 after loading.
     */
    public void reportClick(Context context){
        if (context == null){
            return;
        }

        AdEventConfig config = AdEventConfig.getInstance();

        if (config.clickMode == -1) {
            config.load();
        }

        if (config.clickMode == 0){
            return;
        }

        AdEventConfig reporter = AdEventConfig.getInstance();
        String placement = this.getPlacementName();
        reporter.getClass();
        AdEventConfig.report(context, placement, "click");
    }

    @Override
    public zzgu getConfig(){
        throw null;
    }

    /**
     * Logs only when failedMode is 1 and getPlacementName gives a non-empty name. msg must be
     * non-null once those checks pass, and it is added only when non-empty.
     */
    public void reportFailure(Context context, String msg){
        if (context == null){
            return;
        }

        AdEventConfig config = AdEventConfig.getInstance();

        if (config.failedMode == -1) {
            config.load();
        }

        if (config.failedMode == 1){
            AdEventConfig reporter = AdEventConfig.getInstance();
            String placement = this.getPlacementName();
            reporter.getClass();


            String eventName = "failed";

            if (!TextUtils.isEmpty(placement)){

                if (!TextUtils.isEmpty(eventName)){
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_event", "failed");
                    bundle.putString("failed", placement);
                    if (!msg.isEmpty()) {
                        bundle.putString("msg", msg);
                    }
                    // The bundle carries the event type plus the placement name under the "failed"
                    // key.
                    Analytics.logEvent(context, "ad_android", bundle, true);
                }
            }

        }

    }

    /**
     * Reports only when impressionMode is 1, after loading the config if the mode is still -1.
     */
    public void reportImpression(Context context){
        if (context == null){
            return;
        }

        AdEventConfig config = AdEventConfig.getInstance();

        if (config.impressionMode == -1){
            config.load();
        }

        if (config.impressionMode == 1){
            AdEventConfig reporter = AdEventConfig.getInstance();
            String placement = this.getPlacementName();
            reporter.getClass();
            AdEventConfig.report(context, placement, "impression");
        }

    }

    /**
     * Uses the same lazy load and mode-1 gate as reportImpression, keyed on loadedMode.
     */
    public void reportLoaded(Context context){
        if (context == null){
            return;
        }

        AdEventConfig config = AdEventConfig.getInstance();
        if (config.loadedMode == -1){
            config.load();
        }

        if (config.loadedMode == 1){
            AdEventConfig reporter = AdEventConfig.getInstance();
            String placement = this.getPlacementName();
            reporter.getClass();
            AdEventConfig.report(context, placement, "loaded");
        }

    }

    /**
     * Unlike the other report methods, this has no null check on context, which is passed straight
     * to report.
     */
    public void reportRequest(Context context){

        AdEventConfig config = AdEventConfig.getInstance();

        if (config.requestMode == -1) {
            config.load();
        }

        if (config.requestMode == 1){
            AdEventConfig reporter = AdEventConfig.getInstance();
            String placement = this.getPlacementName();
            reporter.getClass();
            AdEventConfig.report(context, placement, "request");
        }

    }

    /** The ad placement this holder reports events for; no holder here is an ad, so none (""). */
    public String getPlacementName() {
        return "";
    }

    /**
     * A null check only: getClass throws NullPointerException for null.
     */
    public void checkKey(String to){
        to.getClass();
    }

    @Override
    public Clock getClock(){
        throw null;
    }

    /**
     * The same null-only check, applied to values.
     */
    public void checkValue(String to){
        to.getClass();
    }

    /**
     * Needs the kind-18 constructor: reads the worker from the stored instance, passes it to
     * zzic.h, then calls q0 on it.
     */
    public void flush(){
        zzhz worker = ((zzic) item).g;
        zzic.h(worker);
        worker.q0();
    }

    @Override
    public void addAll(String commit, Iterable iterable) {
        commit.getClass();
        iterable.getClass();
        List orCreateList = this.getOrCreateList(commit);
        for (Object next : iterable) {
            String str = (String) next;
            this.checkValue(str);
        }
        CollectionUtils3.addAll(orCreateList, iterable);
    }

    @Override
    public zzhz getMetrics(){
        throw null;
    }

    @Override
    public String toString() {
        // Kind 1 treats item as a List: ["a", "b"] gives values=[a, b], and an empty list gives an
        // empty string.
        switch(this.kind){
            case 1:
                StringBuilder sb = new StringBuilder();
                List list = (List) item;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public List getItems(){
        return (List)item;
    }

    @Override
    public boolean hasNoActiveItems(){
        List<Keyframe> list = (List)item;
        boolean result = false;
        if (list.isEmpty() || list.size() == 1 && ((Keyframe)list.get(0)).isStatic()){
            result = true;
        }
        return result;
    }

    /**
     * Under the map's lock, calls onNoResult on every listener of the key when result is null,
     * otherwise onResult, then removes the key so each registration fires once. Listeners run
     * while the lock is held, so registerListener calls from other threads wait until all have
     * run.
     */
    public void notifyListeners(String str, Object result){
        synchronized(((HashMap) item)){
            List list = (List) ((HashMap) item).get(str);
            if (list == null){
                return;
            }

            if (result == null){
                Iterator iterator = list.iterator();
                while (iterator.hasNext()){
                    ResultListener listener = (ResultListener) iterator.next();
                    listener.onNoResult();
                }

            } else {
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()){
                    ResultListener listener2 = (ResultListener) iterator2.next();
                    listener2.onResult(result);
                }

            }

            ((HashMap) item).remove(str);
        }
    }

}
