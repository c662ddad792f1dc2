package unnamed;

/** The camera use case that records video. */
public abstract class VideoCapture extends UseCase {
}
