/*
 * Tracks playback sessions under generated ids, each a SessionEntry matched by window index and by
 * period sequence number and ad position. firstKeyFromPendingQueue names the current session and
 * lastKnownTime holds the sequence number recorded by applyEntry; together they set the threshold
 * below which events are treated as stale. onSeek and updateSelection move the current session and
 * create entries through findOrCreate, and updateSelection reports an entry to callback once when
 * it becomes current. The event handlers and resolveKey are synchronized on the tracker, and
 * callback must be set before events arrive.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class RequestTracker {
    /**
     * Supplies the id for each new entry created in findOrCreate.
     */
    public static final ProviderSwitch keyGenerator = new ProviderSwitch((byte) 2);
    public static final Random random = new Random();
    public SessionListener callback;
    public String firstKeyFromPendingQueue;
    public final TimelineWindow pendingQueue;
    /**
     * Passed to every getPeriodByUid call and reused across calls.
     */
    public final TimelinePeriod seenKeys;
    /**
     * Maps each session id to its SessionEntry; entries are added here and never removed in this
     * class.
     */
    public final HashMap entriesByKey;
    public EventInfo timeline;
    /**
     * -1 means nothing recorded yet, giving a threshold of 0 when there is no current entry.
     */
    public long lastKnownTime;

    public RequestTracker() {
        pendingQueue = new TimelineWindow();
        seenKeys = new TimelinePeriod();
        entriesByKey = new HashMap();
        timeline = EventInfo.EMPTY;
        lastKnownTime = -1L;
    }

    public final void applyEntry(SessionEntry entry) {
        long sequence = entry.sequenceNumber;
        // An unknown sequence (-1) leaves the earlier value in place.
        if (sequence != -1) {
            this.lastKnownTime = sequence;
        }
        this.firstKeyFromPendingQueue = null;
    }

    // Picks the matching entry with the lowest sequence number, or creates a new one
    public final SessionEntry findOrCreate(int windowIndex, MediaPeriodKey periodId) {
        HashMap hashMap = this.entriesByKey;
        SessionEntry best = null;
        long bestSequence = Long.MAX_VALUE;
        for (SessionEntry candidate : (Collection<SessionEntry>) hashMap.values()) {
            long sequence = candidate.sequenceNumber;
            MediaPeriodKey candidatePeriod = candidate.periodId;
            // An entry still lacking a sequence adopts the period's one when it is in the same
            // window and not below the threshold (current entry's sequence, else lastKnownTime +
            // 1); e.g. with lastKnownTime 4 and no current entry, 5 is adopted and 3 is not.
            if (sequence == -1 && windowIndex == candidate.windowIndex && periodId != null) {
                long periodSequence = periodId.windowSequenceNumber;
                RequestTracker owner = candidate.owner;
                SessionEntry current = (SessionEntry) owner.entriesByKey.get(owner.firstKeyFromPendingQueue);
                long threshold = (current == null || current.sequenceNumber == -1) ? owner.lastKnownTime + 1 : current.sequenceNumber;
                if (periodSequence >= threshold) {
                    candidate.sequenceNumber = periodSequence;
                }
            }
            if (periodId == null) {
                if (windowIndex != candidate.windowIndex) {
                    continue;
                }
            } else {
                long periodSequence = periodId.windowSequenceNumber;
                // With a period given, an entry lacking a period matches only a non-ad period of
                // equal sequence; an entry with one must agree on sequence, ad group and ad index.
                if (candidatePeriod == null ? periodId.isAd() || periodSequence != candidate.sequenceNumber : periodSequence != candidatePeriod.windowSequenceNumber || periodId.adGroupIndex != candidatePeriod.adGroupIndex || periodId.adIndexInAdGroup != candidatePeriod.adIndexInAdGroup) {
                    continue;
                }
            }
            sequence = candidate.sequenceNumber;
            // The lower sequence wins, e.g. matches at 5 and 3 give 3; a matching entry with
            // sequence -1 always replaces the best so far, and an equal sequence switches only
            // when both carry a period.
            if (sequence != -1 && sequence >= bestSequence) {
                if (sequence == bestSequence) {
                    int sdkLevel = Constants2.SDK_INT;
                    if (best.periodId != null && candidatePeriod != null) {
                        best = candidate;
                    }
                }
                continue;
            }
            best = candidate;
            bestSequence = sequence;
        }
        if (best == null) {
            // With no match, a new entry is created and stored, so every call returns a non-null
            // entry.
            String newKey = (String) keyGenerator.get();
            best = new SessionEntry(this, newKey, windowIndex, periodId);
            hashMap.put(newKey, best);
        }
        return best;
    }

    public final synchronized String resolveKey(EventInfo handler, MediaPeriodKey periodId) {
        // Maps the period to its window index through the timeline, then reuses or creates the
        // entry, so a plain lookup can add an entry.
        return findOrCreate(handler.getPeriodByUid(periodId.periodUid, seenKeys).windowIndex, periodId).sessionId;
    }

    public final String getSessionId(EventInfo timeline, MediaPeriodKey periodId) {
        return resolveKey(timeline, periodId);
    }

    public final String getSessionId(EventInfo timeline, PeriodIdBase periodId) {
        // Copies the PeriodIdBase fields into a MediaPeriodKey and resolves it the same way.
        return resolveKey(timeline, new MediaPeriodKey(periodId.value, periodId.index, periodId.subIndex,
                periodId.sequenceNumber, periodId.nextIndex));
    }

    public final synchronized void onSeek(PlaybackEvent event) {
        EventInfo handler = event.timeline;

        int windowIndex = event.windowIndex;
        MediaPeriodKey periodId = event.periodId;
        // With an empty timeline, any current session is closed out through applyEntry and no new
        // one starts.
        if (handler.isEmpty()) {
            String str = this.firstKeyFromPendingQueue;
            if (str != null) {
                SessionEntry entry = (SessionEntry) this.entriesByKey.get(str);
                entry.getClass();
                applyEntry(entry);
                return;
            }
            return;
        }
        HashMap hashMap = this.entriesByKey;
        // Read before the switch so the ad check below compares against the session that was
        // current before this event.
        SessionEntry previous = (SessionEntry) hashMap.get(this.firstKeyFromPendingQueue);
        SessionEntry found = findOrCreate(windowIndex, periodId);
        String str2 = found.sessionId;
        this.firstKeyFromPendingQueue = str2;
        updateSelection(event);
        // Entering an ad that differs from the previous session's ad in sequence, group or index
        // also ensures an entry for the same window sequence and period uid.
        if (periodId != null && periodId.isAd()) {
            long sequence = periodId.windowSequenceNumber;
            if (previous != null && previous.sequenceNumber == sequence && previous.periodId != null && previous.periodId.adGroupIndex == periodId.adGroupIndex && previous.periodId.adIndexInAdGroup == periodId.adIndexInAdGroup) {
                return;
            }

            findOrCreate(windowIndex, new MediaPeriodKey(sequence, periodId.periodUid));
            this.callback.getClass();

        }
    }

    public final synchronized void updateSelection(PlaybackEvent event) {
        // Throws NullPointerException when callback is unset, even for an empty timeline.
        this.callback.getClass();
        if (event.timeline.isEmpty()) {
            return;
        }
        java.util.HashMap hashMap = this.entriesByKey;
        MediaPeriodKey periodId = event.periodId;
        if (periodId != null) {
            long sequence = periodId.windowSequenceNumber;
            SessionEntry current = (SessionEntry) hashMap.get(this.firstKeyFromPendingQueue);
            long threshold = (current == null || current.sequenceNumber == -1) ? this.lastKnownTime + 1 : current.sequenceNumber;
            // Stale events are dropped: with the current entry at sequence 6, an event at 5 is
            // ignored while 6 or higher goes on.
            if (sequence < threshold) {
                return;
            }
            SessionEntry currentAgain = (SessionEntry) hashMap.get(this.firstKeyFromPendingQueue);
            // While the current entry has no sequence yet, events from another window are ignored.
            if (currentAgain != null && currentAgain.sequenceNumber == -1 && currentAgain.windowIndex != event.windowIndex) {
                return;
            }
        }
        SessionEntry entry = findOrCreate(event.windowIndex, event.periodId);
        // The matched entry becomes current only when no session is current.
        if (this.firstKeyFromPendingQueue == null) {
            this.firstKeyFromPendingQueue = entry.sessionId;
        }
        MediaPeriodKey eventPeriod = event.periodId;
        if (eventPeriod != null && eventPeriod.isAd()) {
            MediaPeriodKey sourcePeriod = event.periodId;
            // For an ad, an entry built from the ad group index, sequence and period uid is
            // ensured too, and marked created once.
            MediaPeriodKey groupPeriod = new MediaPeriodKey(sourcePeriod.adGroupIndex, sourcePeriod.windowSequenceNumber, sourcePeriod.periodUid);
            SessionEntry created = findOrCreate(event.windowIndex, groupPeriod);
            if (!created.created) {
                created.created = true;
                event.timeline.getPeriodByUid(event.periodId.periodUid, this.seenKeys);
                this.seenKeys.groupTimeOf(event.periodId.adGroupIndex);
                int sdkLevel = Constants2.SDK_INT;
                this.callback.getClass();

            }
        }
        // created guards one-time setup per entry, so repeated events for the same entry skip it.
        if (!entry.created) {
            entry.created = true;
            this.callback.getClass();

        }
        // active makes onSessionActive fire at most once per entry, and only while that entry is
        // the current one.
        if (entry.sessionId.equals(this.firstKeyFromPendingQueue) && !entry.active) {
            entry.active = true;
            this.callback.onSessionActive(event, entry.sessionId);
        }
    }


}
