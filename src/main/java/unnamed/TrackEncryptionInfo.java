/*
 * Holds the encryption settings of one track and builds a CryptoData from the IV, the pattern
 * block counts and a code derived from the scheme name.
 */
package unnamed;

public final class TrackEncryptionInfo {

    public final boolean encrypted;
    public final String scheme;
    public final short ivSize;
    public final byte[] keyId;
    public final CryptoData cryptoInfo;

    public TrackEncryptionInfo(boolean encrypted, String scheme, int ivSize, byte[] iv, int patternBlocksEncrypted, int patternBlocksSkipped, byte[] keyId) {

        // Exactly one must hold: ivSize is 0, or keyId is null. So ivSize 0 together with a null
        // keyId fails the check, and so does a non-zero ivSize with a keyId.
        com.google.common.base.Preconditions.checkArgument((ivSize == 0) ^ (keyId == null));

        this.encrypted = encrypted;
        this.scheme = scheme;
        this.ivSize = (short)ivSize;
        this.keyId = keyId;
        int resultCode;

        if (scheme == null) {
            resultCode = 1;
        } else {

            int identifier = -1;

            // cbc1 and cbcs give code 2, cenc and cens give 1, and a null scheme gives 1; any
            // other name calls MediaUtils2.waitForLock before falling back to 1.
            switch (scheme) {
                case "cbc1" :
                    identifier = 0;

                    break;
                case "cbcs" :
                    identifier = 1;

                    break;
                case "cens" :
                    identifier = 3;

                    break;
                case "cenc" :
                    identifier = 2;

                    break;
            }

            switch (identifier) {
                case 2:
                case 3:
                    resultCode = 1;

                    break;
                case 0:
                case 1:
                    resultCode = 2;
                    break;
                default:
                    MediaUtils2.waitForLock();
                    resultCode = 1;
            }
        }

        this.cryptoInfo = new CryptoData(resultCode, iv, patternBlocksEncrypted, patternBlocksSkipped);
    }
}
