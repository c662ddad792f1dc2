/*
 * Writes input values into an output array; the reported volume defaults to zero.
 */
package unnamed;

public interface BufferSink {

    default float getVolume() {
        return 0.0f;
    }

    void write(DensityScope densityScope, int size, int[] values, Navigator navigator, int[] output);
}
