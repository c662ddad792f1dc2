/*
 * Serves two roles through the same untyped fields, chosen by constructor: a small buffer-queue
 * decoder and a holder for one banner ad. On the decoder path, dequeueInput hands out one pooled
 * input buffer, queueInput queues it, dequeueOutput releases due buffers to output slots and flush
 * returns everything to the pool. On the ad path, loadAd starts an AdHolder load when nothing is
 * cached or loading and the load interval has passed. showAd then promotes the cached view to the
 * shown one and attaches it to a container. clearAds and removeAdView undo that state.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

// The same untyped fields serve two roles: buffer queues for the decoder
// (no-arg constructor) and the shown, cached and loading banner ads.
public abstract class BannerAdManager implements Decoder2 {
    /**
     * Decoder role: deque of free input buffers. Ad role: the AdHolder behind the shown ad, taken
     * over from loadingAd in showAd and destroyed when replaced or cleared.
     */
    public Object freeBuffers;
    /**
     * Decoder role: deque of spare output buffers. Ad role: the AdHolder still loading; while
     * non-null, loadAd returns early.
     */
    public Object loadingAd;
    /**
     * Decoder role: priority queue of queued input buffers. Ad role: the View currently shown,
     * which hasAd counts.
     */
    public Object adView;
    /**
     * Decoder role: the single input buffer handed out and not yet queued. Ad role: a loaded view
     * waiting for showAd.
     */
    public Object cachedView;
    /**
     * Counter stamped on each queued input in arrival order; flush resets it to 0.
     */
    public long sequence;
    /**
     * dequeueOutput releases only inputs whose timeUs is at or below this value.
     */
    public long position;
    /**
     * Decoder role: inputs timed before this are dropped, and the sentinel set in the constructor
     * turns that check off. Ad role: wall-clock millis of the last load start, used for
     * throttling.
     */
    public long lastLoadTime;
    
    public BannerAdManager() {
        this.freeBuffers = new ArrayDeque();
        // Ten pooled input buffers; once all ten are out, dequeueInput returns null.
        for (int i = 0; i < 10; i++) {
            ((ArrayDeque) this.freeBuffers).add(new InputBuffer(1));
        }
        this.loadingAd = new ArrayDeque();
        // Two output buffers; dequeueOutput returns null while none is left in this deque.
        for (int i = 0; i < 2; i++) {
            ArrayDeque arrayDeque = (ArrayDeque) this.loadingAd;
            AudioLoadCallback decoderOutputBufferOwner = new AudioLoadCallback(this, (byte) 10);
            EncodedOutputBuffer object = new EncodedOutputBuffer();
            object.owner = decoderOutputBufferOwner;
            arrayDeque.add(object);
        }
        this.adView = new PriorityQueue();
        // The sentinel keeps queueInput from dropping anything until setLastLoadTime is called.
        this.lastLoadTime = -9223372036854775807L;
    }
    
    @Override
    public void setPosition(long p) {
        this.position = p;
    }
    
    @Override
    public Object dequeueInput() {
        ArrayDeque freeBuffers = (ArrayDeque) this.freeBuffers;
        // Only one input buffer may be out at a time, so a second call before queueInput fails
        // this check.
        StringUtils.requireTrue((InputBuffer) this.cachedView == null);
        if (freeBuffers.isEmpty()) {
            return null;
        }
        // Kept so queueInput can check it receives this same buffer back.
        return this.cachedView = (InputBuffer) freeBuffers.pollFirst();
    }
    
    @Override
    public void setLastLoadTime(final long lastLoadTime) {
        this.lastLoadTime = lastLoadTime;
    }
    
    @Override
    public void queueInput(final DecoderInput buffer) {
        // The buffer must be the one from the last dequeueInput.
        Preconditions3.checkArgument(buffer == (InputBuffer) this.cachedView);
        final InputBuffer inputBuffer = (InputBuffer) buffer;
        final long lastLoadTime = this.lastLoadTime;
        // Buffers before the output start time are recycled without decoding
        if (lastLoadTime != -9223372036854775807L && inputBuffer.timeUs < lastLoadTime) {
            // Example: with lastLoadTime 5000, an input at timeUs 4000 is cleared and pooled, and
            // one at 6000 is queued.
            inputBuffer.clear();
            ((ArrayDeque) this.freeBuffers).add(inputBuffer);
        }
        else {
            // The first queued input after a flush gets 0 and the next gets 1.
            inputBuffer.sequenceNumber = this.sequence++;
            ((PriorityQueue)this.adView).add(inputBuffer);
        }
        // Frees the hand-out slot so dequeueInput can pass its check again.
        this.cachedView = null;
    }
    
    // The ad managers that extend this class decode no caption data: their input is dropped and no
    // output is ever ready, so createOutput is never reached.
    public OutputFrame createOutput() {
        throw new IllegalStateException("No decoded output is ready.");
    }
    
    @Override
    public void flush() {
        ArrayDeque freeBuffers;
        int sdkInt;
        freeBuffers = (ArrayDeque) this.freeBuffers;
        PriorityQueue adView;
        Buffer2 buffer2;
        // Numbering and position start over from 0 after a flush.
        this.sequence = 0L;
        this.position = 0L;
        adView = (PriorityQueue) this.adView;
        // Every pending input is cleared and returned to the pool.
        while (!adView.isEmpty()) {
            buffer2 = (InputBuffer) adView.poll();
            sdkInt = Constants2.SDK_INT;
            buffer2.clear();
            freeBuffers.add(buffer2);
        }
        final Buffer2 cachedView = (InputBuffer) this.cachedView;
        // A buffer handed out but never queued is reclaimed too, so the next dequeueInput passes
        // its check.
        if (cachedView != null) {
            cachedView.clear();
            freeBuffers.add(cachedView);
            this.cachedView = null;
        }
    }
    
    /**
     * Does nothing here, so it only matters if a subclass overrides it.
     */
    public void decodeInput(final InputBuffer p0) {
    }
    
    /**
     * Always false here, so dequeueOutput clears, recycles and skips every input that lacks flag
     * 4.
     */
    public boolean isOutputReady() {
        return false;
    }
    
    @Override
    public EncodedOutputBuffer dequeueOutput() {
        final ArrayDeque freeBuffers = (ArrayDeque)this.freeBuffers;
        final PriorityQueue adView = (PriorityQueue)this.adView;
        final ArrayDeque loadingAd = (ArrayDeque)this.loadingAd;
        // With no spare output buffer, returns null and leaves the input queue as it is.
        if (loadingAd.isEmpty()) {
            return null;
        }
        while (true) {
            final boolean empty = adView.isEmpty();
            EncodedOutputBuffer encodedOutputBuffer = null;
            if (empty) {
                break;
            }
            final InputBuffer in = (InputBuffer)adView.peek();
            final int sdkInt = Constants2.SDK_INT;
            // Inputs due later stay queued. Example: with position 1000 and the head at timeUs
            // 1500, the call returns null.
            if (in.timeUs > this.position) {
                break;
            }
            final InputBuffer inputBuffer = (InputBuffer)adView.poll();
            // An input carrying flag 4 yields an output buffer with flag 4 set and no frame
            // attached.
            if (inputBuffer.hasFlag(4)) {
                encodedOutputBuffer = (EncodedOutputBuffer)loadingAd.pollFirst();
                encodedOutputBuffer.setFlags(4);
                inputBuffer.clear();
                freeBuffers.add(inputBuffer);
            }
            else {
                this.decodeInput(inputBuffer);
                if (this.isOutputReady()) {
                    // Output time and start time are both copied from the input's timeUs.
                    final OutputFrame output = this.createOutput();
                    encodedOutputBuffer = (EncodedOutputBuffer)loadingAd.pollFirst();
                    final long timeUs = inputBuffer.timeUs;
                    encodedOutputBuffer.timeUs = timeUs;
                    encodedOutputBuffer.outputFrame = output;
                    encodedOutputBuffer.startTime = timeUs;
                    inputBuffer.clear();
                    freeBuffers.add(inputBuffer);
                }
                else {
                    inputBuffer.clear();
                    freeBuffers.add(inputBuffer);
                    // Drops this input and looks at the next due one, so one call can drain
                    // several inputs.
                    continue;
                }
            }
            return encodedOutputBuffer;
        }
        // Reached when the queue is empty or its head is not yet due.
        return null;
    }
    
    /**
     * Ad role: destroys both holders and forgets both views. Setting lastLoadTime to 0 makes the
     * next loadAd pass the interval check, because now minus 0 exceeds any interval.
     */
    public void clearAds(final Activity activity) {
        AdHolder freeBuffers;
        if (this.freeBuffers != null) {
            freeBuffers = (AdHolder) this.freeBuffers;
            freeBuffers.destroy(activity);
            this.freeBuffers = null;
        }
        if (this.loadingAd != null) {
            freeBuffers = (AdHolder)this.loadingAd;
            freeBuffers.destroy(activity);
            this.loadingAd = null;
        }
        this.adView = null;
        this.cachedView = null;
        this.lastLoadTime = 0L;
    }
    
    /** Writes to the debug log whether a banner is held. */
    public void refreshState() {
        DebugLog.log("AdLog", getAdTag() + ", has ad: " + hasAd());
    }

    public void removeAdView() {
        // With no shown view there is nothing to detach.
        if (this.adView == null) {
            return;
        }
        // A View can have only one parent, so the shown view is detached before being added
        // elsewhere. This clears every child of the old container, not only the ad.
        final ViewGroup viewGroup = (ViewGroup)((View)this.adView).getParent();
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
    }
    
    public String getAdTag() {
        return StringUtils.decodeString("", "");
    }
    
    /**
     * Picks the request list by country code and by shouldShowHomeTip. All branches pass the same
     * slot kinds and differ in the slot name strings. Only the default branch passes two AdSlotIds
     * where the country branches pass null.
     */
    public ArrayList buildAdRequests(final Activity activity) {
        DensityUtils.dimenToPx(R.dimen.cm_dp_40, activity);
        final String testAdId = AdHelper2.getTestAdId(0, activity);
        AppLockManager.getInstance(activity);
        final boolean showHomeTip = AppLockManager.shouldShowHomeTip(activity);
        final String countryCode = DensityUtils.getCountryCode(activity);
        switch (countryCode) {
            // YE and IR share one branch; every case returns, so no case falls through.
            case "YE":
            case "IR": {
                if (showHomeTip) {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_GlobalNewUser02_YL_YM"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_GlobalNewUser02_YL_YM", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_GlobalNewUser02_YL_YM", (byte) 12));
                }
                else {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName(""), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_Global02_YL_YM", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Global02_YL_YM", (byte) 12));
                }
            }
            case "US": {
                if (showHomeTip) {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_GlobalNewUser02_MG"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_GlobalNewUser02_MG", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_GlobalNewUser02_MG", (byte) 12));
                }
                else {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_Global02_MG"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_Global02_MG", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Global02_MG", (byte) 12));
                }
            }
            case "DE": {
                if (showHomeTip) {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_GlobalNewUser02_DG"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_GlobalNewUser02_DG", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_GlobalNewUser02_DG", (byte) 12));
                }
                else {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_Global02_DG"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), null, null, new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_Global02_DG", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Global02_DG", (byte) 12));
                }
            }
            default: {
                if (showHomeTip) {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_GlobalNewUser02"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_GlobalNewUser02", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_GlobalNewUser02", (byte) 12));
                }
                else {
                    return AppUtils2.buildHomeAdRequests(activity, testAdId, new AdSlotName("B_Global02"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_Global02", (byte) 12), new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Global02", (byte) 12));
                }
            }
        }
    }
    
    /**
     * True for a loaded but unshown view as well as for a shown one.
     */
    public boolean hasAd() {
        return this.cachedView != null || this.adView != null;
    }
    
    public boolean isAdEnabled(final Activity activity) {
        // Ads are on only when the config allows them, the user is not ad-free, the user is not
        // subscribed and the remote flag "is_enable_home_ad" is true; that flag defaults to true.
        if (ConfigUtils.isAdEnabled(activity) && !AdInfoStore.getInstance(activity).isAdFree()) {
            AppLockManager.getInstance(activity);
            if (!AppLockManager.isSubscribed(activity)) {
                return ConfigUtils.getBooleanConfig(activity, "is_enable_home_ad", true);
            }
        }
        return false;
    }
    
    /** Same as showAd. */
    public boolean show(final Activity activity, final int n, final ViewGroup viewGroup, final int color) {
        return showAd(activity, n, viewGroup, color);
    }

    /** Same as loadAd: loads the banner ahead of showing it. */
    public void preload(final Activity activity, final int n, final LockEmptyActivity lockEmptyActivity) {
        loadAd(activity, n, lockEmptyActivity);
    }

    /**
     * Synchronized so two calls cannot both pass the loadingAd check and start two loads.
     */
    public synchronized void loadAd(final Activity activity, final int n, final LockEmptyActivity lockEmptyActivity) {
        if (activity == null || !this.isAdEnabled(activity)) {
            return;
        }
        // Only logs; the cache, loading and interval checks below decide whether to return.
        if (this.adView != null) {
            DebugLog.log("AdLog", this.getAdTag() + ", load return, has ad");
        }
        if (this.cachedView != null) {
            DebugLog.log("AdLog", this.getAdTag() + ", load return, has cache");
            return;
        }
        // Only one load may run at a time; showAd or clearAds clears this field.
        if (this.loadingAd != null) {
            DebugLog.log("AdLog", this.getAdTag() + ", load return, is loading");
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final long lastLoadTime = this.lastLoadTime;
        // Example: with the default 30000 ms, a last load at 100000 and now at 120000, the
        // difference of 20000 is under the interval, so the call returns.
        if (currentTimeMillis - lastLoadTime < ConfigUtils.getConfigIntPositive(30000, activity, "banner_load_interval")) {
            DebugLog.log("AdLog", String.format("%s, load return, not time:" + MediaUtils2.formatTime(this.lastLoadTime), this.getAdTag()));
            return;
        }
        final AdRequestList list = new AdRequestList(new AdLoadCallback(this, n, lockEmptyActivity));
        list.addAll(this.buildAdRequests(activity));
        ((AdHolder) (this.loadingAd = new AdHolder())).callback = new MultiplexCallback((AdHolder)this.loadingAd, (byte) 6);
        ((AdHolder)this.loadingAd).load(activity, list);
        // The interval is counted from when this load started, not from when it finishes.
        this.lastLoadTime = System.currentTimeMillis();
        DebugLog.log("AdLog", this.getAdTag() + ", load: " + MediaUtils2.formatTime(this.lastLoadTime));
        if (n == 3) {
            DebugLog.log("ThirdLockAd load");
        }
    }
    
    public boolean showAd(final Activity activity, final int n, final ViewGroup viewGroup, final int color) {
        if (activity != null && viewGroup != null) {
            // With ads off, any view already in the container is removed and nothing is shown.
            if (!this.isAdEnabled(activity)) {
                if (viewGroup.getChildCount() > 0) {
                    viewGroup.removeAllViews();
                }
                return false;
            }
            if (!this.hasAd()) {
                // No ad to show, so the throttle is reset and the next loadAd can start at once.
                this.lastLoadTime = 0L;
                return false;
            }
            try {
                // Promote the cached ad to the shown one and keep its holder
                if (this.cachedView != null) {
                    this.adView = this.cachedView;
                    this.position = this.sequence;
                    this.cachedView = null;
                    // The holder of the previously shown ad is destroyed and the finished loading
                    // holder takes its place. Clearing loadingAd lets loadAd start a new load.
                    if (this.loadingAd != null) {
                        if (this.freeBuffers != null) {
                            ((AdHolder) this.freeBuffers).destroy(activity);
                        }
                        this.freeBuffers = this.loadingAd;
                        this.loadingAd = null;
                    }
                }
                if (this.adView != null) {
                    // Detaches the view from any earlier container before adding it here.
                    this.removeAdView();
                    if (viewGroup.getChildCount() > 0) {
                        viewGroup.removeAllViews();
                    }
                    viewGroup.addView(((View) this.adView));
                    // A color of -1 leaves the native layout's background as it is.
                    if (((View) this.adView).findViewById(R.id.ad_native_layout) != null && color != -1) {
                        ((View) this.adView).findViewById(R.id.ad_native_layout).setBackgroundColor(color);
                    }
                    if (n == 3) {
                        DebugLog.log("ThirdLockAd show success");
                    }
                    DebugLog.log("AdLog", this.getAdTag() + ", show success");
                    return true;
                }
            }
            catch (Exception ex) {
                // Any failure while attaching falls through to return false.
                ex.printStackTrace();
            }
        }
        return false;
    }
    
    @Override
    public void release() {
    }
    
    /**
     * Ad-role constructor: every field starts null or 0, so hasAd is false and the first loadAd is
     * neither blocked nor throttled.
     */
    public BannerAdManager(int mode) {
    }
}
