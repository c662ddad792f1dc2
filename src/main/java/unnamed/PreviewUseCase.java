package unnamed;

/** The camera use case that shows the camera's picture on a surface. */
public abstract class PreviewUseCase extends UseCase {
    /** Makes the preview surface again, e.g. after its size changed. */
    public abstract void refresh();
}
