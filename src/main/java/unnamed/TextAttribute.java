package unnamed;

import java.util.List;

/** A text metadata entry: its id, an optional description and its values. */
public final class TextAttribute extends AttributeEntry {
    public final String description;
    public final List values;

    public TextAttribute(String id, String description, List values) {
        super(id);
        this.description = description;
        this.values = values;
    }
}
