package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Follows the player's queue of media periods for the analytics collector: queue holds the queued
 * period ids (playing first), head the playing one, pending the one being read, current the one
 * the player reports as its position, timeline a scratch period used for look-ups. timelines maps
 * each tracked period id to the timeline it was last seen in. Two copies of the player use it: the
 * one whose ids are TaggedValue (findCurrentItem/updateItems) and the one whose ids are
 * MediaPeriodKey (findCurrentPeriod/updatePeriods).
 */
public final class PeriodQueueTracker {
    public Object queue;
    public Object head;
    public Object pending;
    public Object current;
    public Object timeline;
    public Map<Object, EventInfo> timelines = new HashMap<>();

    public static TaggedValue findCurrentItem(MediaPlayer2 host, AbstractImmutableList queue, TaggedValue playing, TimelinePeriod period) {
        MediaPlayer2 player = (MediaPlayer2) host;
        EventInfo playerTimeline = player.currentState();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid = playerTimeline.isEmpty() ? null : playerTimeline.getUidOfPeriod(periodIndex);
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !playerTimeline.isEmpty()) {
            playerTimeline.getPeriod(periodIndex, period, false);
            nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(player.getCurrentPosition() * 1000L - period.positionInWindowUs);
        }
        List<?> items = (List<?>) queue;
        for (int i = 0; i < items.size(); i++) {
            TaggedValue id = (TaggedValue) items.get(i);
            if (matches(id.value, id.index, id.subIndex, id.nextIndex, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return id;
            }
        }
        if (items.isEmpty() && playing != null
                && matches(playing.value, playing.index, playing.subIndex, playing.nextIndex, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playing;
        }
        return null;
    }

    public static MediaPeriodKey findCurrentPeriod(QueueHost host, AbstractImmutableList queue, MediaPeriodKey playing, TimelinePeriod period) {
        MediaPlayer2 player = (MediaPlayer2) host;
        EventInfo playerTimeline = player.currentState();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid = playerTimeline.isEmpty() ? null : playerTimeline.getUidOfPeriod(periodIndex);
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !playerTimeline.isEmpty()) {
            playerTimeline.getPeriod(periodIndex, period, false);
            nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(player.getCurrentPosition() * 1000L - period.positionInWindowUs);
        }
        List<?> items = (List<?>) queue;
        for (int i = 0; i < items.size(); i++) {
            MediaPeriodKey id = (MediaPeriodKey) items.get(i);
            if (matches(id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, id.nextAdGroupIndex, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return id;
            }
        }
        if (items.isEmpty() && playing != null
                && matches(playing.periodUid, playing.adGroupIndex, playing.adIndexInAdGroup, playing.nextAdGroupIndex, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playing;
        }
        return null;
    }

    /** An ad id matches the ad being played; a content id matches by the next ad group after the position. */
    private static boolean matches(Object idPeriodUid, int idAdGroup, int idAdIndex, int idNextAdGroup,
                                   Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!idPeriodUid.equals(periodUid)) {
            return false;
        }
        if (isPlayingAd) {
            return idAdGroup == adGroupIndex && idAdIndex == adIndexInAdGroup;
        }
        return idAdGroup == -1 && idNextAdGroup == nextAdGroupIndex;
    }

    public final void updateItems(EventInfo preferredTimeline) {
        updateTimelines(preferredTimeline, true);
    }

    public final void updatePeriods(EventInfo preferredTimeline) {
        updateTimelines(preferredTimeline, false);
    }

    private void updateTimelines(EventInfo preferredTimeline, boolean tagged) {
        Map<Object, EventInfo> updated = new HashMap<>();
        List<?> items = (List<?>) queue;
        if (items == null || items.isEmpty()) {
            addTimeline(updated, head, preferredTimeline, tagged);
            if (!Objects.equals(pending, head)) {
                addTimeline(updated, pending, preferredTimeline, tagged);
            }
            if (!Objects.equals(current, head) && !Objects.equals(current, pending)) {
                addTimeline(updated, current, preferredTimeline, tagged);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                addTimeline(updated, items.get(i), preferredTimeline, tagged);
            }
            if (!items.contains(current)) {
                addTimeline(updated, current, preferredTimeline, tagged);
            }
        }
        timelines = updated;
    }

    /** Keeps the preferred timeline for an id whose period it holds, else the timeline seen before. */
    private void addTimeline(Map<Object, EventInfo> updated, Object id, EventInfo preferredTimeline, boolean tagged) {
        if (id == null) {
            return;
        }
        Object periodUid = tagged ? ((TaggedValue) id).value : ((MediaPeriodKey) id).periodUid;
        if (preferredTimeline.getIndexOfPeriod(periodUid) != -1) {
            updated.put(id, preferredTimeline);
        } else {
            EventInfo existing = timelines.get(id);
            if (existing != null) {
                updated.put(id, existing);
            }
        }
    }
}
