package unnamed;

/** Builds a data loader from the registry of loaders it is registered with. */
public interface ResourceFactoryRegistrar {
    DataLoader build(MultiTypeHolder registry);
}
