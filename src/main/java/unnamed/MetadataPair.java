package unnamed;

import java.util.Objects;

/** A name and value of an event's metadata, read from the event store. */
public final class MetadataPair {
    public final String name;
    public final String value;

    public MetadataPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataPair && Objects.equals(name, ((MetadataPair) other).name)
                && Objects.equals(value, ((MetadataPair) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Objects.hashCode(value);
    }
}
