package unnamed;

/** A claim on a shared resource (such as a DRM session) that is given back by release. */
public interface ResourceReleaser {
    /** Gives the claim back; token identifies who held it. */
    void release(Object token);
}
