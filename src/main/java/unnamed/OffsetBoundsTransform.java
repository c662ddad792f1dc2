/*
 * Forwarding track whose seekTo asks the second source rather than the forwarded one. It shifts
 * both returned positions by the padding holder's current offset.
 */
package unnamed;

public final class OffsetBoundsTransform extends ForwardingTrack {
    public final OffsetHolder padding;
    public final TimelineSourceExt delegate2;

    public OffsetBoundsTransform(OffsetHolder padding, TimelineSourceExt mediaSourceSeekableAdapter, TimelineSourceExt mediaSourceSeekableAdapter2) {
        super(mediaSourceSeekableAdapter);
        this.padding = padding;
        this.delegate2 = mediaSourceSeekableAdapter2;
    }

    @Override // unnamed.ForwardingTrack, unnamed.TimelineSourceExt
    public final PositionRange seekTo(long ms) {
        PositionRange range = this.delegate2.seekTo(ms);
        PositionPoint first = range.first;
        // The offset is read on every seek. Example: positions 100 and 200 with offset 50 become
        // 150 and 250, while the times stay unchanged.
        long offset = this.padding.offset;
        // Shift both positions by the holder's offset.
        return new PositionRange(new PositionPoint(first.time, first.position + offset), new PositionPoint(range.second.time, range.second.position + offset));
    }
}
