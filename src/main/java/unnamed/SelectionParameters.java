package unnamed;

/** The constraints the track selection follows. */
public final class SelectionParameters {
    /** Id of the parameters made from a default builder. */
    public static final int DEFAULT_ID = 0;

    public final boolean constrainAudioToDevice;

    public SelectionParameters(SelectionParametersBuilder builder) {
        this.constrainAudioToDevice = builder.constrainAudioToDevice;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionParameters
                && constrainAudioToDevice == ((SelectionParameters) other).constrainAudioToDevice;
    }

    @Override
    public int hashCode() {
        return constrainAudioToDevice ? 1 : 0;
    }
}
