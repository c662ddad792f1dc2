package unnamed;

/** Supplies the message factory for the message types it knows. */
public interface FactoryProvider {
    boolean hasFactory(Class type);

    MessageFactory getFactory(Class type);
}
