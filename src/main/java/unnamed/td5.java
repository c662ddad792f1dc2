/*
 * Media source that turns its media item into PlayerImplExt periods, each reading from a new data
 * channel and reporting back to this object as its listener. Timeline state (timeUs, playing,
 * seeking and the placeholder flag) lives here and is republished through setSourceInfo when it
 * changes. prepareSourceInternal must run on a Looper thread with playerHandle set, and it
 * publishes the first timeline. releaseSourceInternal releases the session manager that prepare
 * set up.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class td5 extends MediaSourceBase implements PlayerImplExt.Listener {
    public final DataSourceProvider dataSourceFactory;
    public final ActionAdapter drmSessionManagerProvider;
    public final SessionManager loadErrorHandlingPolicy;
    public final MutationPolicy eventDispatcher;
    public final int continueLoadingCheckIntervalBytes;
    public ActionRequest mediaItem;
    public tl1 transferListener;
    public long timeUs;
    public boolean playing;
    public boolean seeking;
    /**
     * Starts true so timelines are wrapped as placeholders until the first updateTimeline call.
     */
    public boolean timelineIsPlaceholder;

    public td5(ActionRequest mediaItem, DataSourceProvider dataSourceFactory, ActionAdapter drmSessionManagerProvider, SessionManager loadErrorHandlingPolicy, MutationPolicy eventDispatcher, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.timelineIsPlaceholder = true;
        // updateTimeline treats this same constant as no new time and keeps the stored value.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final SourcePeriod createPeriod(MediaPeriodKey periodId, StreamHandle allocator, long startPositionUs) {
        DataChannel dataChannel = this.dataSourceFactory.create();
        tl1 transferListener = this.transferListener;
        // A transfer listener is attached only once prepareSourceInternal has stored one.
        if (transferListener != null) {
            dataChannel.addListener(transferListener);
        }
        MediaConfig config = getMediaItem().config;
        // The media item must carry a config; getClass throws on null.
        config.getClass();
        Object token = PlayerImplExt.DEFAULT_VALUE;
        Uri uri = config.uri;
        // playerHandle must already be set, as prepareSourceInternal also requires.
        StringUtils.requireNonNull(this.playerHandle);
        SessionSource drmSession = (SessionSource)this.drmSessionManagerProvider.target;
        AdNetworkBridge adNetworkBridge = new AdNetworkBridge();
        adNetworkBridge.context = drmSession;
        // Separate dispatchers for DRM events and source events, both bound to this periodId.
        ux1 drmEventDispatcher = new ux1(this.drmEvents.listeners, 0, periodId);
        ux1 sourceEventDispatcher = new ux1(this.sourceEvents.listeners, 0, periodId);
        String key = config.key;
        long durationUs = Constants2.toMicros(config.durationMs);
        SessionManager sessionManager = this.loadErrorHandlingPolicy;
        MutationPolicy mutationPolicy = this.eventDispatcher;
        int checkInterval = this.continueLoadingCheckIntervalBytes;
        return new PlayerImplExt(uri, dataChannel, adNetworkBridge, sessionManager, drmEventDispatcher, mutationPolicy, sourceEventDispatcher, this, allocator, key, checkInterval, durationUs);
    }

    @Override
    public final synchronized ActionRequest getMediaItem() {
        return this.mediaItem;
    }

    /**
     * This source raises no refresh errors of its own, so there is nothing to rethrow.
     */
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final synchronized void setMediaItem(ActionRequest mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void releasePeriod(LoadingPeriod period) {
        PlayerImplExt playerImplExt = (PlayerImplExt)period;
        // Track buffers are reset and their sessions released only if the period finished
        // preparing. The loader, pending handler messages and callback are cleared in every case,
        // and released is set.
        if (playerImplExt.prepared) {
            for (TrackBuffer trackBuffer : playerImplExt.tracks) {
                trackBuffer.reset();
                ListenerHolder2 session = trackBuffer.session;
                if (session != null) {
                    session.release(trackBuffer.events);
                    trackBuffer.session = null;
                    trackBuffer.sessionKey = null;
                }
            }
        }
        playerImplExt.loader.release(playerImplExt);
        playerImplExt.handler.removeCallbacksAndMessages(null);
        playerImplExt.callback = null;
        playerImplExt.released = true;
    }

    @Override
    public final void prepareSourceInternal(tl1 transferListener) {
        this.transferListener = transferListener;
        // myLooper is null off a Looper thread and getClass then throws, so preparation must run
        // on a Looper thread.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerHandle playerHandle = this.playerHandle;
        StringUtils.requireNonNull(playerHandle);
        SessionManager sessionManager = this.loadErrorHandlingPolicy;
        sessionManager.setPlayer(looper, playerHandle);
        sessionManager.prepare();
        // Publishes a timeline at once, as a placeholder unless updateTimeline has already run.
        refreshSourceInfo();
    }

    @Override
    public final void releaseSourceInternal() {
        this.loadErrorHandlingPolicy.release();
    }

    public final void refreshSourceInfo() {
        Object uid = FixedTimeline.DEFAULT_UID;
        long timeUs = this.timeUs;
        ActionRequest mediaItem = getMediaItem();
        // Passes timeUs twice, playing as a flag, and mediaItem's liveConfig only while seeking is
        // true.
        EventInfo timeline = new FixedTimeline(-9223372036854775807L, -9223372036854775807L, timeUs, timeUs, 0L, 0L, this.playing, false, false, null, mediaItem, this.seeking ? mediaItem.liveConfig : null);
        // While timelineIsPlaceholder is still set, the timeline is wrapped in
        // PlaceholderTimeline2.
        setSourceInfo(this.timelineIsPlaceholder ? new PlaceholderTimeline2(timeline) : timeline);
    }

    @Override
    public final void onSourceInfoRefreshed(long timeUs, boolean playing, boolean seeking) {
        updateTimeline(timeUs, playing, seeking);
    }

    public final void updateTimeline(long timeUs, boolean playing, boolean seeking) {
        // An unset time from the caller keeps the stored time, so that call can only change the
        // flags.
        if (timeUs == -9223372036854775807L) {
            timeUs = this.timeUs;
        }
        // Republishes only on a real change, but the first call always republishes to replace the
        // placeholder. For example, (5000000, true, false) sent twice refreshes once.
        if (this.timelineIsPlaceholder || this.timeUs != timeUs || this.playing != playing || this.seeking != seeking) {
            this.timeUs = timeUs;
            this.playing = playing;
            this.seeking = seeking;
            this.timelineIsPlaceholder = false;
            refreshSourceInfo();
        }
    }
}
