package unnamed;

import java.util.Collections;
import java.util.List;

/** A transforming view that also takes a missing list, which it shows as empty. */
public final class NullableTransformingList extends TransformingList {
    public NullableTransformingList(List source, ValueMapper transform) {
        super(source == null ? Collections.emptyList() : source, transform);
    }
}
