package unnamed;

import java.util.UUID;

/** The system ids of the DRM schemes that the media player tells apart. */
public final class DrmSchemes {
    public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    /** ClearKey, whose licenses are JSON. */
    public static final UUID JSON_LICENSE_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    private DrmSchemes() {
    }
}
