/*
 * Checked exception for an audio input format that cannot be handled, with the format in its
 * message.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormatInfo audioFormat) {
        super("Unhandled input format: " + audioFormat);
    }
}
