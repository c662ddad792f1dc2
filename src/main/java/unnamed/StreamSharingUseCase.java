package unnamed;

/**
 * The use case that lets several use cases share one camera stream; it holds the panel that runs
 * the shared capture pipeline while it is bound.
 */
public abstract class StreamSharingUseCase extends UseCase {
    public LoadingPanel loadingPanel;
}
