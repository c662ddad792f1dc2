package unnamed;

/** A rating given to a media item; the subclass says of which kind. It can be rebuilt from a Bundle. */
public abstract class BaseFlags implements BundleValue {
}
