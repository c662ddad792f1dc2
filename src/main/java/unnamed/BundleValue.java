package unnamed;

/** A value that can be rebuilt from a Bundle by its BundleFactory. */
public interface BundleValue {
}
