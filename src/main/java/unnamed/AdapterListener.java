package unnamed;

/** Role type of an adapter listener; the classes that take this role implement their calls themselves. */
public interface AdapterListener {
}
