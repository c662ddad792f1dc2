package unnamed;

import java.util.UUID;

/** The nil UUID (all bits zero), given where no DRM scheme applies. */
public final class UuidConstants {
    public static final UUID DEFAULT = new UUID(0L, 0L);

    private UuidConstants() {
    }
}
