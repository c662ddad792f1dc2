/*
 * Holder extending BaseHolder with a mutable channel index, pause and recording flags, and a fixed
 * table of four sample rates.
 */
package unnamed;

public final class AudioSettings extends BaseHolder {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public int channelIndex;
    public boolean isPaused;
    public boolean isRecording;

    public AudioSettings(Object obj, byte b) {
        super(obj, b);
    }
}
