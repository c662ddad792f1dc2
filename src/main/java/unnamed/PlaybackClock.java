/*
 * Interface extending zzahk with duration, seek-to-position and current-index accessors.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahk;

public interface PlaybackClock extends zzahk {

    long getDuration();
    long seekTo(long position);
    int getCurrentIndex();
}
