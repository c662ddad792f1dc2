package unnamed;

/**
 * The leading bytes that mark the file types the vault recognises (VaultBackup.detectFileType),
 * each with the extension given to such a file. An entry equal to wildcard matches any byte.
 */
public final class MagicSignatures {
    /** Not a byte value, so it never equals a header byte; it stands for "any byte". */
    public static final int wildcard = 256;

    public static final int[][] signatures = {
            {0xFF, 0xD8, 0xFF},
            {0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A},
            {0x47, 0x49, 0x46, 0x38},
            {0x42, 0x4D},
            {0x52, 0x49, 0x46, 0x46, wildcard, wildcard, wildcard, wildcard, 0x57, 0x45, 0x42, 0x50},
            {0x49, 0x44, 0x33},
            {0x66, 0x4C, 0x61, 0x43},
            {0x4F, 0x67, 0x67, 0x53},
    };

    public static final String[] extensions = {".jpg", ".png", ".gif", ".bmp", ".webp", ".mp3", ".flac", ".ogg"};

    private MagicSignatures() {
    }
}
