package unnamed;

/** Role type of an image decoder factory; the classes that take this role implement their calls themselves. */
public interface ImageDecoderFactory {
}
