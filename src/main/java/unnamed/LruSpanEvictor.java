/*
 * Keeps cached spans in a set ordered by SizeComparator kind 24, along with a running byte total.
 * While that total would exceed maxBytes, it removes spans through a SpanStore.
 */
package unnamed;

import java.util.TreeSet;

public final class LruSpanEvictor {

    public final long maxBytes;
    public final TreeSet lruSpans;
    public long currentBytes;

    public LruSpanEvictor(long maxBytes) {
        super();
        this.maxBytes = maxBytes;
        TreeSet set = new TreeSet<>(new SizeComparator((byte) 24));
        this.lruSpans = set;
    }

    public final void evictUntil(SpanStore spanCache, long requiredSpace) {
        // Each pass removes first(), the lowest span under the comparator, through the store. The
        // loop ends once currentBytes plus requiredSpace fits within maxBytes or the set is empty.
        while (this.currentBytes + requiredSpace > this.maxBytes && !this.lruSpans.isEmpty()) {
            CachedSpan lruSpan = (CachedSpan) this.lruSpans.first();
            synchronized (spanCache) {
                spanCache.removeSpan(lruSpan);
            }
        }
    }

    public final void onSpanAdded(SpanStore spanCache, CachedSpan span) {
        this.lruSpans.add(span);
        this.currentBytes += span.length;
        this.evictUntil(spanCache, 0L);
    }
}
