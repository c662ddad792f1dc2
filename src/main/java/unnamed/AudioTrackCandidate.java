package unnamed;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzajc;
import com.google.android.gms.internal.ads.zzbg;

/**
 * One audio track of a track group that the ad player's track selector may choose: where it is
 * (renderer, group, track), how well the renderer supports it, the flag its selector was made with,
 * and what it is chosen with.
 */
public final class AudioTrackCandidate extends zzajc {
    public final int rendererIndex;
    public final zzbg group;
    public final int trackIndex;
    public final zzaaq params;
    public final int support;
    public final boolean flag;
    public final SelectionContext context;

    public AudioTrackCandidate(int rendererIndex, zzbg group, int trackIndex, zzaaq params, int support,
            boolean flag, SelectionContext context) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.flag = flag;
        this.context = context;
    }
}
