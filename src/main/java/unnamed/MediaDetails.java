package unnamed;

/** What a media item plays, as far as its loading asks: the content protection it needs (null for none). */
public final class MediaDetails {
    public final ProtectionConfig protection;

    public MediaDetails(ProtectionConfig protection) {
        this.protection = protection;
    }
}
