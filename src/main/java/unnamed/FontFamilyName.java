package unnamed;

/** A generic font family known by its name on the platform (such as "serif" or "monospace"). */
public final class FontFamilyName {
    public final String name;

    public FontFamilyName(String name) {
        this.name = name;
    }
}
