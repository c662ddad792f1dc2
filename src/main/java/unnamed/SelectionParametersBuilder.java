package unnamed;

import android.content.Context;

/** Builds the parameters of the track selection. */
public final class SelectionParametersBuilder {
    /** Audio tracks with more channels than the device can output are left out. */
    public boolean constrainAudioToDevice = true;
    /** Tracks are selected again when the audio output capabilities change. */
    public boolean reselectOnCapabilitiesChange = true;

    public SelectionParametersBuilder(Context context) {
    }
}
