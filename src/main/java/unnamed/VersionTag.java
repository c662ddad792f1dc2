package unnamed;

/** A library version reported with app data: the library's name and its version. */
public final class VersionTag {
    public final String name;
    public final String value;

    public VersionTag(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
