/*
 * Checked exception for a failed audio track initialisation that keeps the error code and whether
 * the failure is recoverable, with a message built from four integers and the configuration.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, Entry2 audioConfig, boolean z, RuntimeException runtimeException) {
        super(buildMessage(i, i2, i3, i4, audioConfig, z), runtimeException);
        this.errorCode = i;
        this.isRecoverable = z;
    }

    private static String buildMessage(int i, int i2, int i3, int i4, Entry2 audioConfig, boolean z) {
        // beginMessage supplies the leading text and the first two integers, appendPair adds the
        // last two, and the suffix stays empty unless z is set.
        StringBuilder builderBeginMessage = StringFormatter.beginMessage(i, i2, "AudioTrack init failed ", " Config(", ", ");
        LogFormat.appendPair(i3, i4, ", ", ") ", builderBeginMessage);
        builderBeginMessage.append(audioConfig);
        builderBeginMessage.append(z ? " (recoverable)" : "");
        return builderBeginMessage.toString();
    }
}
