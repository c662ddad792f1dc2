package unnamed;

import java.util.Collections;
import java.util.List;

/** The transformations an image request applies to the decoded image, in order. */
public final class TransformationSet {
    public final List transformations;

    public TransformationSet(List transformations) {
        this.transformations = Collections.unmodifiableList(transformations);
    }
}
