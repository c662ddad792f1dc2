package unnamed;

/** The DRM protection of a media item: the scheme and the license server it is decrypted with. */
public final class ProtectionConfig {
    public final java.util.UUID scheme;
    public final android.net.Uri licenseUri;

    public ProtectionConfig(java.util.UUID scheme, android.net.Uri licenseUri) {
        this.scheme = scheme;
        this.licenseUri = licenseUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectionConfig)) {
            return false;
        }
        ProtectionConfig other = (ProtectionConfig) obj;
        return scheme.equals(other.scheme) && java.util.Objects.equals(licenseUri, other.licenseUri);
    }

    @Override
    public int hashCode() {
        return 31 * scheme.hashCode() + (licenseUri != null ? licenseUri.hashCode() : 0);
    }
}
