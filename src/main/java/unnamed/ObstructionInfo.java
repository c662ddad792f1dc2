package unnamed;

import android.view.View;

/** A view drawn over an ad that viewability measurement should ignore, and why it is there (purpose). */
public final class ObstructionInfo {
    public final int purpose;
    public final View view;

    public ObstructionInfo(int purpose, View view) {
        this.purpose = purpose;
        this.view = view;
    }
}
