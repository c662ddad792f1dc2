/*
 * A single factory method that builds a LayerContent from a drawable host and a base layer.
 */
package unnamed;

public interface ExtractorFactory {
    LayerContent createExtractor(LottieDrawableHost lottieDrawableHost, BaseLayer baseLayer);
}
