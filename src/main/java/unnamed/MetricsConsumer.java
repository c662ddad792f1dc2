/*
 * Serves three consumer interfaces from a single class. accept serializes a cue segment, writes it
 * to the tracker's output and queues it as one sample at a computed time. invoke uses kind to
 * choose between two aggregators and adds delta and occurrences to that aggregator's running
 * totals under a key built from a tag or a period id.
 */
package unnamed;

import java.util.HashMap;

public final class MetricsConsumer implements ValueConsumer, ResultConsumer, SegmentConsumer {
    public final byte kind;
    public final long delta;
    public final Object method;
    public final int occurrences;

    public MetricsConsumer(Object method, int occurrences, long delta, long extra, byte kind) {
        this.kind = kind;
        this.method = method;
        this.occurrences = occurrences;
        this.delta = delta;
    }

    /**
     * Stores the tracker, the timing and the track key in the shared fields read by accept:
     * method, delta and occurrences.
     */
    public MetricsConsumer(MediaSourceTracker tracker, long timingMs, int trackKey) {
        this.kind = 2;
        this.method = tracker;
        this.delta = timingMs;
        this.occurrences = trackKey;
    }

    @Override
    public final void accept(Object t) {
        MediaSourceTracker mediaSourceTracker = (MediaSourceTracker) this.method;
        Cue segment = (Cue) t;
        StringHelper.requireNonNull(mediaSourceTracker.format);
        byte[] parcelBytes = ConfigHelper.toParcelBytes(segment.cues, segment.durationUs);
        ByteSink byteSink = mediaSourceTracker.output;
        // The bytes are written first and their length is reported to writeSample. The queued
        // sample below uses the same length, so it covers exactly this data.
        byteSink.write(parcelBytes.length, parcelBytes);
        ValueRange valueRange = mediaSourceTracker.writer;
        int length = parcelBytes.length;
        valueRange.writeSample(byteSink, length, 0);
        long startTimeUs = segment.startTimeUs;
        Entry2 trackFormat = mediaSourceTracker.format;
        long index = this.delta;
        // Without a start time the format offset must be Long.MAX_VALUE and the sample time stays
        // at delta.
        if (startTimeUs == -9223372036854775807L) {
            StringHelper.checkArgument(trackFormat.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long offsetUs = trackFormat.subsampleOffsetUs;
            // An offset of Long.MAX_VALUE adds start to delta, else start to the offset: delta
            // 1000, start 500 gives 1500, or 700 with offset 200, delta then ignored.
            index = offsetUs == Long.MAX_VALUE ? index + startTimeUs : offsetUs + startTimeUs;
        }
        // The sample is queued at the time chosen above, passing occurrences and the byte length,
        // with offset 0 and no extra data.
        mediaSourceTracker.writer.queueSample(index, this.occurrences, parcelBytes.length, 0, null);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TrackingKey trackingKey = (TrackingKey) this.method;
                MetricsAggregator metricsAggregator = (MetricsAggregator) obj;
                long delta = this.delta;
                int count = this.occurrences;
                HashMap deltaTotals = metricsAggregator.deltaTotals;
                HashMap baseTotals = metricsAggregator.baseTotals;
                TaggedValue taggedValue = trackingKey.tag;
                // Without a tag no key can be built, and nothing is recorded.
                if (taggedValue != null) {
                    String buildKey = metricsAggregator.keyBuilder.buildKey(trackingKey.key, taggedValue);
                    Long baseTotal = (Long) baseTotals.get(buildKey);
                    Long deltaTotal = (Long) deltaTotals.get(buildKey);
                    long previousDelta = 0;
                    // A missing key counts as 0. For example, if baseTotals holds 100 and
                    // deltaTotals holds 2, a delta of 50 with a count of 1 stores 150 and 3; a new
                    // key stores 50 and 1.
                    long previousBase = baseTotal == null ? 0 : baseTotal.longValue();
                    if (deltaTotal != null) {
                        previousDelta = deltaTotal.longValue();
                    }
                    baseTotals.put(buildKey, Long.valueOf(delta + previousBase));
                    deltaTotals.put(buildKey, Long.valueOf(((long) count) + previousDelta));
                    return;
                }
                return;
            // Every kind other than 0 lands here and accumulates the same way, keyed by the period
            // id. A null period id records nothing.
            default:
                PeriodTrackingKey periodTrackingKey = (PeriodTrackingKey) this.method;
                PeriodAggregator periodAggregator = (PeriodAggregator) obj;
                long periodDelta = this.delta;
                int periodCount = this.occurrences;
                HashMap periodDeltaTotals = periodAggregator.deltaTotals;
                HashMap periodBaseTotals = periodAggregator.baseTotals;
                MediaPeriodKey mediaPeriodId = periodTrackingKey.periodId;
                if (mediaPeriodId != null) {
                    String periodKey = periodAggregator.keyBuilder.buildKey(periodTrackingKey.key, mediaPeriodId);
                    Long periodBaseTotal = (Long) periodBaseTotals.get(periodKey);
                    Long periodDeltaTotal = (Long) periodDeltaTotals.get(periodKey);
                    long previousPeriodDelta = 0;
                    long previousPeriodBase = periodBaseTotal == null ? 0 : periodBaseTotal.longValue();
                    if (periodDeltaTotal != null) {
                        previousPeriodDelta = periodDeltaTotal.longValue();
                    }
                    periodBaseTotals.put(periodKey, Long.valueOf(periodDelta + previousPeriodBase));
                    periodDeltaTotals.put(periodKey, Long.valueOf(((long) periodCount) + previousPeriodDelta));
                    return;
                }
                return;
        }
    }
}
