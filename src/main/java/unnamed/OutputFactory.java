package unnamed;

/** Makes the payload readers of the elementary streams of a transport stream, by stream type. */
public interface OutputFactory {
}
