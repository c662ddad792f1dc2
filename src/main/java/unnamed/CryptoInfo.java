package unnamed;

import android.media.MediaCodec;

/** How one encrypted sample is encrypted, kept in the platform form that codecs take. */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();

    /** Sets the subsample layout, key, initialization vector, mode and block pattern. */
    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.info.set(numSubSamples, numBytesOfClearData, numBytesOfEncryptedData, key, iv, mode);
        this.info.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
    }
}
