/*
 * Info provider that stores an identifier string and always reports the same fixed type id.
 */
package unnamed;

public final class VersionedInfo implements InfoProvider {
    public final String identifier;

    public VersionedInfo(String identifier) {
        this.identifier = identifier;
    }

    @Override // unnamed.InfoProvider
    public final int getTypeId() {
        return 1852994675;
    }
}
