package unnamed;

import android.os.Build;

import java.nio.charset.StandardCharsets;

/** Platform helpers of the media code: the SDK level (a) and UTF-8 decoding. */
public final class m47 {
    public static final int a = Build.VERSION.SDK_INT;

    private m47() {
    }

    /** The bytes decoded as UTF-8. */
    public static String l(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
