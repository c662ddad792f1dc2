package unnamed;

/**
 * Takes the answers of a protected-file transfer ({@link FileCopyTask}): the answer to its setup
 * request, and the answer to its data request, which it turns into the file's bytes.
 */
public interface FileVaultCodec {
    /** Keeps the answer to the setup request. */
    void storeFilename(byte[] data) throws Exception;

    /** Turns the answer to the data request of the transfer with this key into the file's bytes. */
    byte[] processN(byte[] key, byte[] data) throws Exception;
}
