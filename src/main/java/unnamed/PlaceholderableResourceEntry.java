package unnamed;

/** A resource with the placeholder shown until the resource has its value. */
public final class PlaceholderableResourceEntry {
    public final ValueSource placeholder;
    public final ValueSource resource;

    public PlaceholderableResourceEntry(ValueSource placeholder, ValueSource resource) {
        this.placeholder = placeholder;
        this.resource = resource;
    }
}
