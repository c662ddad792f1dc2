package unnamed;

/** A collection whose text form shows "(this Collection)" where it contains itself. */
public interface SelfCollection {
}
