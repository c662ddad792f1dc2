package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The values of a repeated string field. */
public final class ProtoStringList extends ArrayList<String> {
    public ProtoStringList() {
    }

    public ProtoStringList(Collection<String> values) {
        super(values);
    }
}
