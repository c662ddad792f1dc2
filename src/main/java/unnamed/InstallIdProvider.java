package unnamed;

/** The id of this install that the crash reporter's cached settings belong to. */
public final class InstallIdProvider {
    public final String installId;

    public InstallIdProvider(String installId) {
        this.installId = installId;
    }
}
