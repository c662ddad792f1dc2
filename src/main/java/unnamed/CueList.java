/*
 * Keeps timed cues sorted by start time and answers playback queries against that ordering. add
 * inserts in order, while getCuesAt, discardBefore and the boundary queries all depend on it, most
 * of them through indexAfter, which finds the first cue starting after a time. An end time equal
 * to -9223372036854775807L marks a cue with no end, which stays current until a later cue starts;
 * a cue's start may never take that value.
 */
package unnamed;

import java.util.ArrayList;

public final class CueList implements CueTimeline {
    public final ArrayList cues;

    public CueList(byte variant) {
        switch (variant) {
            case 1:
                cues = new ArrayList();
                break;
            default:
                cues = new ArrayList();
                break;
        }
    }

    @Override
    public void clear() {
        cues.clear();
    }

    @Override
    public boolean add(Cue cue, long presentationTimeUs) {
        StringUtils.requireTrue(cue.startTimeUs != -9223372036854775807L);
        boolean containsPresentationTime = cue.startTimeUs <= presentationTimeUs && (cue.endTimeUs == -9223372036854775807L || presentationTimeUs < cue.endTimeUs);

        for (int i = cues.size() - 1; i >= 0; --i) {
            if (cue.startTimeUs >= ((Cue) cues.get(i)).startTimeUs) {
                // Inserting after the last cue whose start is not later keeps cues with equal
                // starts in arrival order.
                cues.add(i + 1, cue);
                return containsPresentationTime;
            }

            if (((Cue) cues.get(i)).startTimeUs <= presentationTimeUs) {
                containsPresentationTime = false;
            }
        }

        cues.add(0, cue);
        return containsPresentationTime;
    }

    @Override
    public AbstractImmutableList getCuesAt(long presentationTimeUs) {
        // The cue just before index is the latest one starting at or before the time; only its
        // cues are returned, never those of earlier overlapping cues.
        int index = indexAfter(presentationTimeUs);
        if (index == 0) {
            return EmptyItemList.EMPTY;
        } else {
            Cue cue = (Cue) cues.get(index - 1);
            return cue.endTimeUs != -9223372036854775807L && presentationTimeUs >= cue.endTimeUs ? EmptyItemList.EMPTY : cue.cues;
        }
    }

    @Override
    public void discardBefore(long presentationTimeUs) {
        // Removes every cue starting at or before the time, except the last one, which may still be showing.
        int index = indexAfter(presentationTimeUs);
        // E.g. cues at 0, 10, 20 with time 15 give index 2, so only the cue at 0 is removed.
        if (index > 1) {
            cues.subList(0, index - 1).clear();
        }
    }

    @Override
    public long previousCueEnd(long presentationTimeUs) {
        if (!cues.isEmpty() && presentationTimeUs >= ((Cue) cues.get(0)).startTimeUs) {
            for (int i = 1; i < cues.size(); ++i) {
                long currentCueStartTimeUs = ((Cue) cues.get(i)).startTimeUs;
                if (presentationTimeUs == currentCueStartTimeUs) {
                    return currentCueStartTimeUs;
                }

                if (presentationTimeUs < currentCueStartTimeUs) {
                    Cue previousCue = (Cue) cues.get(i - 1);
                    if (previousCue.endTimeUs != -9223372036854775807L && previousCue.endTimeUs <= presentationTimeUs) {
                        return previousCue.endTimeUs;
                    }

                    return previousCue.startTimeUs;
                }
            }

            Cue lastCue = (Cue) ViewBindings.last(cues);
            return lastCue.endTimeUs != -9223372036854775807L && presentationTimeUs >= lastCue.endTimeUs ? lastCue.endTimeUs : lastCue.startTimeUs;
        } else {
            return -9223372036854775807L;
        }
    }

    @Override
    public long nextCueStart(long presentationTimeUs) {
        if (!cues.isEmpty()) {
            if (presentationTimeUs < ((Cue) cues.get(0)).startTimeUs) {
                return ((Cue) cues.get(0)).startTimeUs;
            }

            for (int i = 1; i < cues.size(); ++i) {
                long currentCueStartTimeUs = ((Cue) cues.get(i)).startTimeUs;
                if (presentationTimeUs < currentCueStartTimeUs) {
                    long previousCueEndTimeUs = ((Cue) cues.get(i - 1)).endTimeUs;
                    if (previousCueEndTimeUs != -9223372036854775807L && previousCueEndTimeUs > presentationTimeUs && previousCueEndTimeUs < currentCueStartTimeUs) {
                        return previousCueEndTimeUs;
                    }

                    return currentCueStartTimeUs;
                }
            }

            Cue lastCue = (Cue) ViewBindings.last(cues);
            if (lastCue.endTimeUs != -9223372036854775807L && presentationTimeUs < lastCue.endTimeUs) {
                return lastCue.endTimeUs;
            }
        }

        return Long.MIN_VALUE;
    }

    /**
     * A cue starting exactly at the time is not counted as after it, so getCuesAt includes it.
     */
    public int indexAfter(long presentationTimeUs) {
        for (int i = 0; i < cues.size(); ++i) {
            if (presentationTimeUs < ((Cue) cues.get(i)).startTimeUs) {
                return i;
            }
        }

        return cues.size();
    }
}
