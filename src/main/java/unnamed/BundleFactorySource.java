package unnamed;

/** Restores objects from Bundles. It declares no members of its own. */
public interface BundleFactorySource {
}
