package unnamed;

import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzv;

/** The player's renderer took a new input format: when (the event time), the format, and how the decoder was reused. */
public final class FormatChangedEvent {
    public final zznr eventTime;
    public final zzv format;
    public final zzjf reuseEvaluation;

    public FormatChangedEvent(zznr eventTime, zzv format, zzjf reuseEvaluation) {
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }
}
