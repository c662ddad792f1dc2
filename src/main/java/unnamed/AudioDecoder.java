/*
 * Holds an audio format's stereo, signedness and bit-depth fields beside a four-entry sample-rate
 * table.
 */
package unnamed;

public final class AudioDecoder extends BaseHolder {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean isStereo;
    public boolean isSigned;
    public int bitDepth;

    public AudioDecoder(Object source, byte kind) {
        super(source, kind);
    }
}
