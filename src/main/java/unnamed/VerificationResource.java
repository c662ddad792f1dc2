package unnamed;

/** A verification script of an ad: its URL and, when it takes them, the vendor key and its parameters. */
public final class VerificationResource {
    public final String url;
    public final String vendorKey;
    public final String params;

    public VerificationResource(String url, String vendorKey, String params) {
        this.url = url;
        this.vendorKey = vendorKey;
        this.params = params;
    }
}
