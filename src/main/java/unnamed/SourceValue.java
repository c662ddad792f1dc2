package unnamed;

/** A value supplied by a value provider. It declares no members of its own. */
public interface SourceValue {
}
