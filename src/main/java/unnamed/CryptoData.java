package unnamed;

import java.util.Arrays;

/**
 * How the samples of an encrypted track are encrypted: the mode (1 AES-CTR, 2 AES-CBC), the key
 * id, and for pattern encryption the numbers of encrypted and clear blocks.
 */
public final class CryptoData {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CryptoData)) {
            return false;
        }
        CryptoData other = (CryptoData) obj;
        return cryptoMode == other.cryptoMode && encryptedBlocks == other.encryptedBlocks
                && clearBlocks == other.clearBlocks && Arrays.equals(encryptionKey, other.encryptionKey);
    }

    @Override
    public int hashCode() {
        int result = cryptoMode;
        result = 31 * result + Arrays.hashCode(encryptionKey);
        result = 31 * result + encryptedBlocks;
        return 31 * result + clearBlocks;
    }
}
