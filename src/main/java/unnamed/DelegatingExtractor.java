/*
 * Wraps another StreamExtractor and forwards sniff, read and release to it unchanged. On init it
 * places an AdNetworkBridge, built from the given output and helper, between the wrapped extractor
 * and that output. The bridge is kept so that seek can first reset the session of every track it
 * holds and then forward the seek. If seek is called before init, the bridge is still null and
 * only the forwarded seek happens.
 */
package unnamed;

import androidx.media3.common.ParserException;

import android.util.SparseArray;

public final class DelegatingExtractor implements StreamExtractor {
    public final StreamExtractor extractor;
    public final MediaUtils helper;
    /**
     * Null until init runs, and replaced with a new bridge on every init call, so seek only resets
     * tracks created since the latest init.
     */
    public AdNetworkBridge outputWrapper;

    public DelegatingExtractor(StreamExtractor extractor, MediaUtils helper) {
        this.extractor = extractor;
        this.helper = helper;
    }

    @Override
    public final void seek(long seekTime, long offset) {
        AdNetworkBridge wrapper = this.outputWrapper;
        if (wrapper != null) {
            // The bridge's holder is read as a SparseArray of OutputTrackState; tracks whose
            // session is null are passed over.
            SparseArray tracks = (SparseArray) wrapper.holder;
            for (int i = 0; i < tracks.size(); i++) {
                OutputTrackState track = (OutputTrackState) tracks.valueAt(i);
                ResettableSession drmSession = track.session;
                if (drmSession != null) {
                    drmSession.reset();
                }
            }
        }
        // The reset loop runs first, so every held session is cleared before the wrapped extractor
        // moves to the new position.
        this.extractor.seek(seekTime, offset);
    }

    @Override
    public final StreamExtractor getUnderlyingExtractor() {
        return this.extractor;
    }

    @Override
    public final boolean sniff(StreamInput input) {
        return this.extractor.sniff(input);
    }

    @Override
    public final int read(StreamInput input, SeekPositionHolder seekMap) throws ParserException {
        return this.extractor.read(input, seekMap);
    }

    @Override
    public final void init(StreamOutput output) {
        // The wrapped extractor gets the bridge instead of the raw output, so any track output it
        // creates passes through the bridge built with helper.
        AdNetworkBridge wrapper = this.outputWrapper = new AdNetworkBridge(output, this.helper);
        this.extractor.init(wrapper);
    }

    @Override
    public final void release() {
        this.extractor.release();
    }
}
