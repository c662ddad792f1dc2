package unnamed;

/**
 * Turns the 33-bit 90 kHz timestamps of a transport stream into microsecond sample times that
 * start at a chosen first sample time, following the timestamp across wrap-arounds.
 * -9223372036854775807 means unset.
 */
public class TimestampShifter {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** No offset is applied: sample times are the stream's own. */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private long firstSampleTimestampUs;
    /** Added to each sample time; unset until the first sample is adjusted. */
    public long timestampOffset;
    /** Same as {@link #timestampOffset}. */
    public long offsetUs;
    /** The last sample time before adjustment, or unset. */
    public long lastSampleUs;

    public TimestampShifter(long firstSampleTimestampUs) {
        resetTo(firstSampleTimestampUs);
    }

    public synchronized void resetTo(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        setOffset(firstSampleTimestampUs == MODE_NO_OFFSET ? 0 : TIME_UNSET);
        lastSampleUs = TIME_UNSET;
    }

    private void setOffset(long offset) {
        timestampOffset = offset;
        offsetUs = offset;
    }

    public synchronized long getFirstSampleTimestamp() {
        return firstSampleTimestampUs == MODE_NO_OFFSET ? TIME_UNSET : firstSampleTimestampUs;
    }

    public long firstSampleUs() {
        return getFirstSampleTimestamp();
    }

    /** Adjusts a 90 kHz timestamp, taking the wrap-around closest to the last one. */
    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleUs != TIME_UNSET) {
            long lastPts = usToPts(lastSampleUs);
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(ptsToUs(pts90Khz));
    }

    /** Adjusts a 90 kHz timestamp, taking the first wrap-around not before the last one. */
    public synchronized long adjustTsTimestampAfter(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleUs != TIME_UNSET) {
            long lastPts = usToPts(lastSampleUs);
            long wrapCount = lastPts / MAX_PTS_PLUS_ONE;
            long ptsSameWrap = pts90Khz + (MAX_PTS_PLUS_ONE * wrapCount);
            long ptsNextWrap = pts90Khz + (MAX_PTS_PLUS_ONE * (wrapCount + 1));
            pts90Khz = ptsSameWrap >= lastPts ? ptsSameWrap : ptsNextWrap;
        }
        return adjustSampleTimestamp(ptsToUs(pts90Khz));
    }

    /** The sample time for [timeUs]; the first call fixes the offset. */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timestampOffset == TIME_UNSET) {
            setOffset(firstSampleTimestampUs - timeUs);
            notifyAll();
        }
        lastSampleUs = timeUs;
        return timeUs + timestampOffset;
    }

    private static long ptsToUs(long pts) {
        return (pts * 1000000L) / 90000L;
    }

    private static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
