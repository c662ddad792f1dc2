package unnamed;

import java.util.Set;

/** Tells which values conflict with a target and must not be combined with it. */
public interface RangeConstraintSource {
    Set getConstraints(Object target);
}
