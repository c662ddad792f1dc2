package unnamed;

import androidx.work.Data;

/** The last progress reported for one unit of work. */
public final class ProgressRecord {
    public final String workSpecId;
    public final Data progress;

    public ProgressRecord(String workSpecId, Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
