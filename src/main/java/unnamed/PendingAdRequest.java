package unnamed;

/** An ad request waiting to be run by its loader. */
public final class PendingAdRequest {
    /** Runs an ad request. */
    public interface Loader {
        void load(Object request);
    }

    public final Loader loader;
    public final Object request;

    public PendingAdRequest(Loader loader, Object request) {
        this.loader = loader;
        this.request = request;
    }
}
