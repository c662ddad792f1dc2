/*
 * Keeps the queue of media periods lined up for playback as a singly linked chain of
 * MediaPeriodHolder objects. The chain runs from playingPeriodHolder at the head, through
 * readingPeriodHolder, to loadingPeriodHolder at the tail, and size counts the holders. Given a
 * timeline, the class derives the MediaPeriodKey and MediaPeriodInfo of whatever follows a holder:
 * the next ad in a group, content after an ad group, or the next period under the current repeat
 * and shuffle settings. When the timeline or the modes change, it recomputes each holder's info
 * and cuts the chain at the first holder that no longer matches, then reports the new chain
 * through notifyQueueUpdate. The timelinePeriod and timelineWindow scratch objects are refilled by
 * the timeline calls in these methods, so their contents do not last from one call to the next.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;

public final class PeriodQueue {
    /**
     * Source of new window sequence numbers. When no existing number applies, the current value is
     * taken and the field is incremented, so successive assignments get distinct values.
     */
    public long nextPeriodId;
    /**
     * Both mode fields are passed to getNextPeriodIndex, so they decide which period the queue
     * expects after the end of each timeline period.
     */
    public int repeatMode;
    public boolean shuffleModeEnabled;
    /**
     * Head of the chain. Later holders are reached through next, and a null head means there is
     * nothing to walk.
     */
    public MediaPeriodHolder playingPeriodHolder;
    /**
     * removeAfter resets this to the head when it releases the holder it points to.
     * advancePlayingPeriod moves it on when it is the head being released.
     */
    public MediaPeriodHolder readingPeriodHolder;
    /**
     * Tail of the chain. removeAfter sets it to the holder it keeps, and it is cleared when the
     * queue empties.
     */
    public MediaPeriodHolder loadingPeriodHolder;
    /**
     * Number of holders in the chain. It drops by one for each released holder and clear resets it
     * to 0.
     */
    public int size;
    /**
     * Uid and sequence number of the head, remembered when the queue empties through
     * advancePlayingPeriod or clear, or when a new number is assigned while the queue is empty.
     * getMediaPeriodInfoForPeriodUid reuses this number for any period in the same window.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontWindowSequenceNumber;
    public final VolumeTransition analyticsCollector;
    public final MessageSender playbackHandler;
    public final MultiSourceHandler mediaSourceFactory;
    /**
     * Scratch objects filled in place by getPeriodByUid, getPeriod, getWindow and loadWindow. Any
     * method here may overwrite what another left in them.
     */
    public final TileIterator timelinePeriod;
    public final TimelineWindow timelineWindow;
    /**
     * Holders searched by getWindowSequenceNumberForUid; each element is cast to
     * MediaPeriodHolder.
     */
    public ArrayList periods;

    public PeriodQueue(VolumeTransition analyticsCollector, MessageSender playbackHandler, MultiSourceHandler mediaSourceFactory, QueueConfig config) {
        this.analyticsCollector = analyticsCollector;
        this.playbackHandler = playbackHandler;
        this.mediaSourceFactory = mediaSourceFactory;
        this.timelinePeriod = new TileIterator();
        this.timelineWindow = new TimelineWindow();
        this.periods = new ArrayList<>();
    }

    /**
     * Builds the key for a position in a period. If no ad group covers positionUs, the key is
     * content and records the index of the next ad group after that position. Otherwise it is an
     * ad key for the first ad of the covering group still to play. Example: a position inside ad
     * group 1 whose first unplayed ad is 2 gives an ad key with group 1 and ad 2. The window and
     * period arguments are overwritten.
     */
    public static MediaPeriodKey createMediaPeriodInfo(EventInfo timeline, Object periodUid, long positionUs, long windowSequenceNumber, TimelineWindow window, TileIterator period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.loadWindow(period.windowIndex, window);
        timeline.getIndexOfPeriod(periodUid);
        int adGroupCount = AdSchedule.NONE.groupCount;
        if (adGroupCount != 0) {
            if (adGroupCount == 1) {
                period.getAdGroupTimeUs(0);
            }
            period.isServerSideInsertedAdGroup(0);
        }
        timeline.getPeriodByUid(periodUid, period);
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
            return new MediaPeriodKey(nextAdGroupIndex, windowSequenceNumber, periodUid);
        }
        int adIndex = period.getFirstAdIndexToPlay(adGroupIndex);
        return new MediaPeriodKey(periodUid, adGroupIndex, adIndex, windowSequenceNumber, -1);
    }

    /**
     * Drops and releases the head and returns the new head, or null. An empty queue returns null
     * with no notification.
     */
    public final MediaPeriodHolder advancePlayingPeriod() {
        MediaPeriodHolder mediaPeriodHolder = this.playingPeriodHolder;
        if (mediaPeriodHolder == null) {
            return null;
        }
        // The reader is moved on first, so it never points at the holder being released.
        if (mediaPeriodHolder == this.readingPeriodHolder) {
            this.readingPeriodHolder = mediaPeriodHolder.next;
        }
        mediaPeriodHolder.release();
        int remaining = this.size - 1;
        this.size = remaining;
        // When this was the last holder, the tail is cleared and the released head's uid and
        // sequence number are kept, so that a period of the same window queued later reuses that
        // number. They are read before the head pointer moves on.
        if (remaining == 0) {
            this.loadingPeriodHolder = null;
            MediaPeriodHolder mediaPeriodHolder2 = this.playingPeriodHolder;
            this.oldFrontPeriodUid = mediaPeriodHolder2.uid;
            this.oldFrontWindowSequenceNumber = mediaPeriodHolder2.info.id.windowSequenceNumber;
        }
        this.playingPeriodHolder = this.playingPeriodHolder.next;
        notifyQueueUpdate();
        return this.playingPeriodHolder;
    }

    /**
     * Releases every holder from the head onward and resets the three pointers and size. An
     * already empty queue returns at once without a notification. Otherwise the head's uid and
     * sequence number are saved first, as in advancePlayingPeriod.
     */
    public final void clear() {
        if (this.size == 0) {
            return;
        }
        MediaPeriodHolder mediaPeriodHolder = this.playingPeriodHolder;
        Assertions.checkNotNull(mediaPeriodHolder);
        this.oldFrontPeriodUid = mediaPeriodHolder.uid;
        this.oldFrontWindowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
        while (mediaPeriodHolder != null) {
            mediaPeriodHolder.release();
            mediaPeriodHolder = mediaPeriodHolder.next;
        }
        this.playingPeriodHolder = null;
        this.loadingPeriodHolder = null;
        this.readingPeriodHolder = null;
        this.size = 0;
        notifyQueueUpdate();
    }

    /**
     * Works out the info that should follow the given holder, or returns null when none can be
     * determined or the timeline ends there. Inside one timeline period, it steps to the next ad
     * in the group, from a finished group back to content, or from content into the next ad group.
     * At the end of a timeline period, it moves to the next period under the repeat and shuffle
     * modes.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(EventInfo timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.info;
        // Time still buffered ahead of the renderer in this holder, in renderer time. Example:
        // offset 1,000,000, duration 5,000,000 and renderer position 4,000,000 give 2,000,000 us.
        // Clamped to zero, this becomes the projection whenever a default start position has to be
        // resolved.
        long bufferedDurationUs = mediaPeriodHolder.rendererPositionOffsetUs + mediaPeriodInfo.durationUs - rendererPositionUs;
        if (mediaPeriodInfo.isLastInTimelinePeriod) {
            MediaPeriodInfo mediaPeriodInfo2 = mediaPeriodHolder.info;
            MediaPeriodKey mediaPeriodId = mediaPeriodInfo2.id;
            long requestedContentPositionUs = mediaPeriodInfo2.requestedContentPositionUs;
            int currentPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            TileIterator period = this.timelinePeriod;
            TimelineWindow window = this.timelineWindow;
            long contentPositionUs = 0L;
            // -1 means no period follows under the current modes, and the method returns null.
            int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            if (nextPeriodIndex != -1) {
                int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
                Object nextPeriodUid = period.uid;
                nextPeriodUid.getClass();
                long windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                long startPositionUs;
                if (timeline.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex == nextPeriodIndex) {
                    // The next period starts a new window: resolve its default start position.
                    Pair pair = timeline.resolvePeriodPosition(window, period, nextWindowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                    if (pair == null) {
                        return null;
                    }
                    nextPeriodUid = pair.first;
                    startPositionUs = (Long) pair.second;
                    // Sequence number for the new window: taken from the next queued holder when
                    // it already has this uid, else from getWindowSequenceNumberForUid, else a
                    // fresh value from nextPeriodId.
                    MediaPeriodHolder nextHolder = mediaPeriodHolder.next;
                    if (nextHolder != null && nextHolder.uid.equals(nextPeriodUid)) {
                        windowSequenceNumber = nextHolder.info.id.windowSequenceNumber;
                    } else {
                        windowSequenceNumber = getWindowSequenceNumberForUid(nextPeriodUid);
                        if (windowSequenceNumber == -1L) {
                            windowSequenceNumber = this.nextPeriodId;
                            this.nextPeriodId = 1L + windowSequenceNumber;
                        }
                    }
                    // For a new window, the content position becomes -9223372036854775807L (one
                    // above Long.MIN_VALUE), the value the code compares against as its
                    // no-position marker.
                    contentPositionUs = -9223372036854775807L;
                } else {
                    // Same window: the next period starts at 0, keeps the current sequence number,
                    // and its content position stays 0.
                    startPositionUs = 0L;
                }
                MediaPeriodKey nextPeriodId = createMediaPeriodInfo(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, period == null ? null : window, period);
                if (contentPositionUs != -9223372036854775807L && requestedContentPositionUs != -9223372036854775807L) {
                    timeline.getPeriodByUid(mediaPeriodId.periodUid, period).getClass();
                    if (AdSchedule.NONE.groupCount > 0) {
                        period.isServerSideInsertedAdGroup(0);
                    }
                }
                // The key decides whether the result describes an ad or content.
                return resolveMediaPeriodInfo(timeline, nextPeriodId, contentPositionUs, startPositionUs);
            }
            return null;
        }
        MediaPeriodKey mediaPeriodId = mediaPeriodInfo.id;
        Object periodUid = mediaPeriodId.periodUid;
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        TileIterator period = this.timelinePeriod;
        timeline.getPeriodByUid(periodUid, period);
        if (mediaPeriodId.isAd()) {
            int adGroupIndex = mediaPeriodId.adGroupIndex;
            AdSchedule adSchedule = AdSchedule.NONE;
            int adCount = adSchedule.getGroup(adGroupIndex).count;
            // An ad count of -1 gives null, so nothing is queued after this ad yet.
            if (adCount != -1) {
                int adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
                int nextAdIndex = adSchedule.getGroup(adGroupIndex).getNextAdIndexToPlay(adIndexInAdGroup);
                // Another ad remains in the group and is queued with the same content position and
                // sequence number. Example: ad 0 of a three-ad group gets next index 1, and 1 < 3,
                // so ad 1 follows.
                if (nextAdIndex < adCount) {
                    return getMediaPeriodInfoForPosition(timeline, mediaPeriodId.periodUid, adGroupIndex, nextAdIndex, mediaPeriodInfo.requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
                }
                // Group finished, so content resumes at the requested content position. When that
                // holds the marker value, the window's default position is resolved instead,
                // projected forward by the buffered time; null is returned if that fails.
                long startPositionUs = mediaPeriodInfo.requestedContentPositionUs;
                if (startPositionUs == -9223372036854775807L) {
                    int windowIndex = period.windowIndex;
                    long defaultPositionProjectionUs = Math.max(0L, bufferedDurationUs);
                    Pair pair = timeline.resolvePeriodPosition(this.timelineWindow, period, windowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                    if (pair == null) {
                        return null;
                    }
                    startPositionUs = (Long) pair.second;
                }
                int currentAdGroupIndex = mediaPeriodId.adGroupIndex;
                timeline.getPeriodByUid(periodUid, period);
                period.getContentResumeOffsetUs(currentAdGroupIndex);
                adSchedule.getGroup(currentAdGroupIndex).getClass();
                // A negative start position is raised to 0 before the content info is built.
                return getNextMediaPeriodInfo(timeline, mediaPeriodId.periodUid, Math.max(0L, startPositionUs), mediaPeriodInfo.requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
            }
            return null;
        }
        // Content is playing, and the next ad group decides what follows. While firstAdIndex
        // differs from that group's ad count, that ad is queued, with this content piece's
        // duration as the content position to return to.
        if (nextAdGroupIndex != -1) {
            period.getAdGroupTimeUs(nextAdGroupIndex);
        }
        int firstAdIndex = period.getFirstAdIndexToPlay(nextAdGroupIndex);
        period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        AdSchedule adSchedule = AdSchedule.NONE;
        if (firstAdIndex != adSchedule.getGroup(nextAdGroupIndex).count) {
            return getMediaPeriodInfoForPosition(timeline, mediaPeriodId.periodUid, mediaPeriodId.nextAdGroupIndex, firstAdIndex, mediaPeriodInfo.durationUs, mediaPeriodId.windowSequenceNumber);
        }
        // Otherwise content continues in the same period from position 0, with the current
        // duration as the requested content position.
        timeline.getPeriodByUid(periodUid, period);
        period.getContentResumeOffsetUs(nextAdGroupIndex);
        adSchedule.getGroup(nextAdGroupIndex).getClass();
        return getNextMediaPeriodInfo(timeline, mediaPeriodId.periodUid, 0L, mediaPeriodInfo.durationUs, mediaPeriodId.windowSequenceNumber);
    }

    /**
     * Turns a key into full info. Ad keys go through getMediaPeriodInfoForPosition, with
     * contentPositionUs as the position to return to. Content keys go through
     * getNextMediaPeriodInfo, starting at startPositionUs.
     */
    public final MediaPeriodInfo resolveMediaPeriodInfo(EventInfo timeline, MediaPeriodKey mediaPeriodId, long contentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(mediaPeriodId.periodUid, this.timelinePeriod);
        boolean isAd = mediaPeriodId.isAd();
        Object periodUid = mediaPeriodId.periodUid;
        if (isAd) {
            return getMediaPeriodInfoForPosition(timeline, periodUid, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, contentPositionUs, mediaPeriodId.windowSequenceNumber);
        }
        return getNextMediaPeriodInfo(timeline, periodUid, startPositionUs, contentPositionUs, mediaPeriodId.windowSequenceNumber);
    }

    /**
     * Builds the info for one ad. Its duration comes from the period's ad data and its end
     * position is the marker value. The last three flags are false, so an ad is never reported as
     * last in its period, window or timeline.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForPosition(EventInfo timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodKey mediaPeriodId = new MediaPeriodKey(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        TileIterator period = this.timelinePeriod;
        long durationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        if (adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)) {
            AdSchedule adSchedule = AdSchedule.NONE;
        }
        period.isServerSideInsertedAdGroup(adGroupIndex);
        // The clamp only fires for a known duration of at most zero, and max(0, duration - 1) is
        // then 0, so every case yields a start of 0. Example: duration 0 gives max(0, -1) = 0, and
        // duration 30,000,000 gives 0 directly.
        long startPositionUs = durationUs != -9223372036854775807L && 0L >= durationUs ? Math.max(0L, durationUs - 1L) : 0L;
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false, false);
    }

    /**
     * Builds content info running from startPositionUs to the next ad group, or to the end of the
     * period when none follows.
     */
    public final MediaPeriodInfo getNextMediaPeriodInfo(EventInfo timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        TileIterator period = this.timelinePeriod;
        timeline.getPeriodByUid(periodUid, period);
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        if (nextAdGroupIndex != -1) {
            period.getAdGroupTimeUs(nextAdGroupIndex);
        }
        boolean isLastInPeriod = false;
        if (nextAdGroupIndex == -1) {
            if (AdSchedule.NONE.groupCount > 0) {
                period.isServerSideInsertedAdGroup(0);
            }
        } else {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        MediaPeriodKey mediaPeriodId = new MediaPeriodKey(nextAdGroupIndex, windowSequenceNumber, periodUid);
        // Content with no later ad group is the last piece of its period.
        if (!mediaPeriodId.isAd() && nextAdGroupIndex == -1) {
            isLastInPeriod = true;
        }
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId, isLastInPeriod);
        if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        long endPositionUs;
        // When an ad group follows, the end position is 0 and so is the duration. Otherwise the
        // end is the marker value and the duration falls back to the period's own duration.
        if (nextAdGroupIndex != -1) {
            period.getContentResumeOffsetUs(nextAdGroupIndex);
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs;
        if (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE) {
            durationUs = endPositionUs;
        } else {
            durationUs = period.durationUs;
        }
        // Keeps the start inside the piece: a known duration at or below startPositionUs pulls it
        // back to duration - 1, at least 0. Example: duration 10,000,000 with start 10,000,000
        // gives 9,999,999, while an ad group ahead gives duration 0 and thus a start of 0.
        long clampedStartPositionUs = durationUs != -9223372036854775807L && startPositionUs >= durationUs ? Math.max(0L, durationUs - 1L) : startPositionUs;
        return new MediaPeriodInfo(mediaPeriodId, clampedStartPositionUs, requestedContentPositionUs, endPositionUs, durationUs, false, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

    /**
     * Recomputes the end, duration and last-in-period, window and timeline flags of existing info
     * against the current timeline, keeping its id, start position and requested content position.
     * Ad info keeps the marker end and takes the ad's duration. Content info follows the same
     * rules as getNextMediaPeriodInfo.
     */
    public final MediaPeriodInfo updateMediaPeriodInfo(EventInfo timeline, MediaPeriodInfo mediaPeriodInfo) {
        MediaPeriodKey mediaPeriodId = mediaPeriodInfo.id;
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        boolean isLastInPeriod = !mediaPeriodId.isAd() && nextAdGroupIndex == -1;
        int adGroupIndex = mediaPeriodId.adGroupIndex;
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId, isLastInPeriod);
        Object periodUid = mediaPeriodId.periodUid;
        TileIterator period = this.timelinePeriod;
        timeline.getPeriodByUid(periodUid, period);
        long endPositionUs;
        if (!mediaPeriodId.isAd() && nextAdGroupIndex != -1) {
            period.getContentResumeOffsetUs(nextAdGroupIndex);
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs = mediaPeriodId.isAd() ? period.getAdDurationUs(adGroupIndex, mediaPeriodId.adIndexInAdGroup) : endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE ? endPositionUs : period.durationUs;
        if (mediaPeriodId.isAd()) {
            period.isServerSideInsertedAdGroup(adGroupIndex);
        } else if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        return new MediaPeriodInfo(mediaPeriodId, mediaPeriodInfo.startPositionUs, mediaPeriodInfo.requestedContentPositionUs, endPositionUs, durationUs, false, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

    /**
     * True only for the last content piece of a period in a window that is not dynamic, and only
     * when getNextPeriodIndex finds no period after it under the current modes. Because of
     * short-circuiting, a dynamic window skips the next-period lookup.
     */
    public final boolean isLastInTimeline(EventInfo timeline, MediaPeriodKey mediaPeriodId, boolean isLastInPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        TileIterator period = this.timelinePeriod;
        int windowIndex = timeline.getPeriod(periodIndex, period, false).windowIndex;
        TimelineWindow window = this.timelineWindow;
        return !timeline.getWindow(windowIndex, window, 0L).isDynamic && timeline.getNextPeriodIndex(periodIndex, period, window, this.repeatMode, this.shuffleModeEnabled) == -1 && isLastInPeriod;
    }

    /**
     * True only for content with no later ad group whose period index equals the window's
     * lastPeriodIndex. Ad keys are never last in their window.
     */
    public final boolean isLastInWindow(EventInfo timeline, MediaPeriodKey mediaPeriodId) {
        if (!mediaPeriodId.isAd()) {
            int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
            if (nextAdGroupIndex == -1) {
                Object periodUid = mediaPeriodId.periodUid;
                int windowIndex = timeline.getPeriodByUid(periodUid, this.timelinePeriod).windowIndex;
                int periodIndex = timeline.getIndexOfPeriod(periodUid);
                if (timeline.getWindow(windowIndex, this.timelineWindow, 0L).lastPeriodIndex == periodIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects the ids from head to tail, in order, plus the reading holder's id (null when there
     * is none). It then posts them in a task to playbackHandler rather than calling out directly.
     */
    public final void notifyQueueUpdate() {
        CompiledQuery builder = AbstractImmutableList.builder();
        for (MediaPeriodHolder mediaPeriodHolder = this.playingPeriodHolder; mediaPeriodHolder != null; mediaPeriodHolder = mediaPeriodHolder.next) {
            builder.add(mediaPeriodHolder.info.id);
        }
        MediaPeriodHolder readingHolder = this.readingPeriodHolder;
        MediaPeriodKey readingPeriodId = readingHolder == null ? null : readingHolder.info.id;
        SwitchTaskRunnable task = new SwitchTaskRunnable(this, builder, readingPeriodId, (byte) 15);
        this.playbackHandler.post(task);
    }

    /**
     * Makes the given holder the tail, releasing every holder after it and lowering size once for
     * each. Returns true when the reading holder was among those released, and the reader is then
     * reset to the head. If the holder already is the tail, nothing changes, no update is sent,
     * and false is returned. The holder must be non-null and in the chain.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        Assertions.checkNotNull(mediaPeriodHolder);
        MediaPeriodHolder oldLoadingHolder = this.loadingPeriodHolder;
        boolean removedReading = false;
        if (mediaPeriodHolder != oldLoadingHolder) {
            this.loadingPeriodHolder = mediaPeriodHolder;
            while (true) {
                mediaPeriodHolder = mediaPeriodHolder.next;
                if (mediaPeriodHolder == null) {
                    break;
                }
                if (mediaPeriodHolder == this.readingPeriodHolder) {
                    this.readingPeriodHolder = this.playingPeriodHolder;
                    removedReading = true;
                }
                mediaPeriodHolder.release();
                this.size--;
            }
            MediaPeriodHolder newLoadingHolder = this.loadingPeriodHolder;
            newLoadingHolder.getClass();
            // The released holders stay linked until here, so the loop can walk them. The new tail
            // then drops that link between disabling and re-enabling its track selections.
            if (newLoadingHolder.next != null) {
                newLoadingHolder.disableTrackSelections();
                newLoadingHolder.next = null;
                newLoadingHolder.enableTrackSelections();
            }
            notifyQueueUpdate();
            return removedReading;
        }
        return removedReading;
    }

    /**
     * Builds the key for a position in a period after choosing its window sequence number. The
     * order is: the remembered old-front number, if that period is still in the timeline and in
     * the same window; a queued holder with the same uid; any queued holder whose period is in the
     * same window; a match in periods; and finally a fresh number from nextPeriodId.
     */
    public final MediaPeriodKey getMediaPeriodInfoForPeriodUid(EventInfo timeline, Object periodUid, long positionUs) {
        TileIterator period = this.timelinePeriod;
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object oldFrontUid = this.oldFrontPeriodUid;
        int oldFrontIndex;
        long windowSequenceNumber;
        if (oldFrontUid != null && (oldFrontIndex = timeline.getIndexOfPeriod(oldFrontUid)) != -1 && timeline.getPeriod(oldFrontIndex, period, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontWindowSequenceNumber;
        } else {
            MediaPeriodHolder mediaPeriodHolder = this.playingPeriodHolder;
            search:
            while (true) {
                if (mediaPeriodHolder == null) {
                    // No holder with this uid: reuse the sequence number of any holder in the same window.
                    for (MediaPeriodHolder mediaPeriodHolder2 = this.playingPeriodHolder; mediaPeriodHolder2 != null; mediaPeriodHolder2 = mediaPeriodHolder2.next) {
                        int holderPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder2.uid);
                        if (holderPeriodIndex != -1 && timeline.getPeriod(holderPeriodIndex, period, false).windowIndex == windowIndex) {
                            windowSequenceNumber = mediaPeriodHolder2.info.id.windowSequenceNumber;
                            break search;
                        }
                    }
                    windowSequenceNumber = getWindowSequenceNumberForUid(periodUid);
                    if (windowSequenceNumber != -1L) {
                        break;
                    }
                    windowSequenceNumber = this.nextPeriodId;
                    this.nextPeriodId = 1L + windowSequenceNumber;
                    // With an empty queue, the fresh number is also remembered as the old front,
                    // so the next lookup in this window reuses it.
                    if (this.playingPeriodHolder == null) {
                        this.oldFrontPeriodUid = periodUid;
                        this.oldFrontWindowSequenceNumber = windowSequenceNumber;
                    }
                    break;
                }
                if (mediaPeriodHolder.uid.equals(periodUid)) {
                    windowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
                    break;
                }
                mediaPeriodHolder = mediaPeriodHolder.next;
            }
        }
        timeline.getPeriodByUid(periodUid, period);
        int currentWindowIndex = period.windowIndex;
        TimelineWindow window = this.timelineWindow;
        timeline.loadWindow(currentWindowIndex, window);
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        Object resolvedUid = periodUid;
        int sawAdGroups = 0;
        // Walks back from this period to the first period of its window. resolvedUid moves to any
        // visited period where an ad group covers its duration position. The walk stops once ad
        // groups have been seen and the current period has none or has a nonzero duration.
        for (; periodIndex >= window.firstPeriodIndex; periodIndex--) {
            int hasAdGroups = 1;
            timeline.getPeriod(periodIndex, period, true);
            if (AdSchedule.NONE.groupCount <= 0) {
                hasAdGroups = 0;
            }
            sawAdGroups |= hasAdGroups;
            if (period.getAdGroupIndexForPositionUs(period.durationUs) != -1) {
                resolvedUid = period.uid;
                resolvedUid.getClass();
            }
            if (sawAdGroups != 0 && (hasAdGroups == 0 || period.durationUs != 0L)) {
                break;
            }
        }
        // resolvedUid is still the given uid when no visited period matched.
        return createMediaPeriodInfo(timeline, resolvedUid, positionUs, windowSequenceNumber, window, period);
    }

    /**
     * Linear search of periods for the first holder with this uid. Returns -1 when none matches,
     * including when the list is empty.
     */
    public final long getWindowSequenceNumberForUid(Object periodUid) {
        for (int i = 0; i < this.periods.size(); i++) {
            MediaPeriodHolder mediaPeriodHolder = (MediaPeriodHolder) this.periods.get(i);
            if (mediaPeriodHolder.uid.equals(periodUid)) {
                return mediaPeriodHolder.info.id.windowSequenceNumber;
            }
        }
        return -1L;
    }

    /**
     * Rechecks the chain after repeatMode or shuffleModeEnabled changes. Returns true for an empty
     * queue; otherwise it returns false only when the reading holder had to be released.
     */
    public final boolean updateAfterModeChange(EventInfo timeline) {
        MediaPeriodHolder lastValidHolder = this.playingPeriodHolder;
        if (lastValidHolder == null) {
            return true;
        }
        int currentPeriodIndex = timeline.getIndexOfPeriod(lastValidHolder.uid);
        while (true) {
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            TileIterator period = this.timelinePeriod;
            TimelineWindow window = this.timelineWindow;
            // Each pass asks the timeline which period now follows the last one that matched.
            currentPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            MediaPeriodHolder nextHolder;
            // Skips holders within the same timeline period until it reaches the one flagged
            // isLastInTimelinePeriod, or the tail.
            while (true) {
                nextHolder = lastValidHolder.next;
                if (nextHolder == null || lastValidHolder.info.isLastInTimelinePeriod) {
                    break;
                }
                lastValidHolder = nextHolder;
            }
            // The chain is cut after lastValidHolder when the timeline ends, the chain ends, or
            // the next holder's period is not the expected one. That holder's info is then
            // recomputed, since its last-in-timeline flag can change with the modes. Example: with
            // A then B queued and a new shuffle order that puts C after A, A is kept and B is
            // dropped.
            if (currentPeriodIndex == -1 || nextHolder == null || timeline.getIndexOfPeriod(nextHolder.uid) != currentPeriodIndex) {
                boolean readingRemoved = removeAfter(lastValidHolder);
                lastValidHolder.info = updateMediaPeriodInfo(timeline, lastValidHolder.info);
                return !readingRemoved;
            }
            lastValidHolder = nextHolder;
        }
    }

    /**
     * Brings every holder's info in line with the timeline. The head is refreshed in place, and
     * each later holder is checked against what getUpdatedMediaPeriodInfo derives from its
     * predecessor. Returns false when the reading holder was released or the renderers already
     * read past a shortened period, and true otherwise.
     */
    public final boolean updatePlaybackPositions(EventInfo timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        MediaPeriodHolder mediaPeriodHolder = this.playingPeriodHolder;
        MediaPeriodHolder previousHolder = null;
        while (mediaPeriodHolder != null) {
            MediaPeriodInfo oldInfo = mediaPeriodHolder.info;
            MediaPeriodInfo newInfo;
            if (previousHolder != null) {
                newInfo = getUpdatedMediaPeriodInfo(timeline, previousHolder, rendererPositionUs);
                // No derivable successor, or a mismatch in id or start position, cuts the chain
                // after the predecessor.
                if (newInfo == null) {
                    return !removeAfter(previousHolder);
                }
                if (oldInfo.startPositionUs != newInfo.startPositionUs || !oldInfo.id.equals(newInfo.id)) {
                    return !removeAfter(previousHolder);
                }
            } else {
                newInfo = updateMediaPeriodInfo(timeline, oldInfo);
            }
            long newDurationUs = newInfo.durationUs;
            // The new info keeps the old requested content position.
            mediaPeriodHolder.info = newInfo.copyWithRequestedContentPositionUs(oldInfo.requestedContentPositionUs);
            long oldDurationUs = oldInfo.durationUs;
            // An old duration holding the marker value, or an unchanged one, needs no clipping,
            // and the walk moves on.
            if (oldDurationUs == -9223372036854775807L || oldDurationUs == newDurationUs) {
                MediaPeriodHolder nextHolder = mediaPeriodHolder.next;
                previousHolder = mediaPeriodHolder;
                mediaPeriodHolder = nextHolder;
                continue;
            }
            // The duration changed, so clipping is updated and the new end is turned into renderer
            // time (Long.MAX_VALUE when unknown). Example: offset 1,000,000 and new duration
            // 3,000,000 give 4,000,000. A reading holder not followed by a same-stream transition
            // counts as read past that end if its renderers reached 4,500,000, or if the max read
            // position is Long.MIN_VALUE.
            mediaPeriodHolder.updateClipping();
            long newDurationInRendererTime = newDurationUs == -9223372036854775807L ? Long.MAX_VALUE : mediaPeriodHolder.rendererPositionOffsetUs + newDurationUs;
            boolean readBeyondNewDuration = mediaPeriodHolder == this.readingPeriodHolder && !mediaPeriodHolder.info.isFollowedByTransitionToSameStream && (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newDurationInRendererTime);
            // removeAfter is evaluated first, so the holders after a changed duration are always
            // dropped before the read check. The walk ends either way.
            if (removeAfter(mediaPeriodHolder) || readBeyondNewDuration) {
                return false;
            }
            break;
        }
        return true;
    }
}
