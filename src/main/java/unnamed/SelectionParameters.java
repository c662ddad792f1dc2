package unnamed;

/** The constraints the track selection follows. */
public final class SelectionParameters {
    /** Id of the parameters made from a default builder. */
    public static final int DEFAULT_ID = 0;

    public final boolean constrainAudioToDevice;
    /** Tracks are selected again when the audio output capabilities change. */
    public final boolean reselectOnCapabilitiesChange;

    public SelectionParameters(SelectionParametersBuilder builder) {
        this.constrainAudioToDevice = builder.constrainAudioToDevice;
        this.reselectOnCapabilitiesChange = builder.reselectOnCapabilitiesChange;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionParameters
                && constrainAudioToDevice == ((SelectionParameters) other).constrainAudioToDevice
                && reselectOnCapabilitiesChange == ((SelectionParameters) other).reselectOnCapabilitiesChange;
    }

    @Override
    public int hashCode() {
        return (constrainAudioToDevice ? 1 : 0) + (reselectOnCapabilitiesChange ? 2 : 0);
    }
}
