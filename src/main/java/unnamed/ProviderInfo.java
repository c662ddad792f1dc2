package unnamed;

/** A mail protocol provider as listed in a providers file: its kind, protocol, class, vendor and version. */
public final class ProviderInfo {
    public final ve5 type;
    public final String protocol;
    public final String className;
    public final String vendor;
    public final String version;

    public ProviderInfo(ve5 type, String protocol, String className, String vendor, String version) {
        this.type = type;
        this.protocol = protocol;
        this.className = className;
        this.vendor = vendor;
        this.version = version;
    }

    @Override
    public String toString() {
        return "javax.mail.Provider[" + this.type + "," + this.protocol + "," + this.className
                + (this.vendor != null ? "," + this.vendor : "") + (this.version != null ? "," + this.version : "") + "]";
    }
}
