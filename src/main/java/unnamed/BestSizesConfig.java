/*
 * Immutable value object holding two lists of sizes and three maximum frame rates. equals and
 * hashCode both use all five fields, so equal objects always hash alike. toString renders every
 * field in declaration order, with the last value and the closing brace added by a helper.
 */
package unnamed;

import java.util.List;

public final class BestSizesConfig {
    public final List bestSizes;
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;
    public final int maxFpsForAllSizes;

    public BestSizesConfig(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BestSizesConfig) {
            BestSizesConfig other = (BestSizesConfig) o;
            List otherSizes = other.bestSizes;
            List sizes = this.bestSizes;
            // A null list equals only another null list; non-null lists compare with List.equals,
            // so element order matters.
            if (sizes == null ? otherSizes == null : sizes.equals(otherSizes)) {
                List otherStream = other.bestSizesForStreamUseCase;
                List stream = this.bestSizesForStreamUseCase;
                if ((stream == null ? otherStream == null : stream.equals(otherStream)) && maxFpsForBestSizes == other.maxFpsForBestSizes && maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && maxFpsForAllSizes == other.maxFpsForAllSizes) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List sizes = this.bestSizes;
        // Each field is folded in by XOR followed by multiplying by 1000003, with a null list
        // counting as 0. The int arithmetic wraps on overflow, which is harmless for a hash.
        int sizesHash = ((sizes == null ? 0 : sizes.hashCode()) ^ 0xf4243) * 1000003;
        List stream = this.bestSizesForStreamUseCase;
        int streamHash = ((((stream != null ? stream.hashCode() : 0) ^ sizesHash) * 1000003 ^ maxFpsForBestSizes) * 1000003 ^ maxFpsForStreamUseCase) * 1000003;
        return maxFpsForAllSizes ^ streamHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BestSizesAndMaxFpsForConfigs{bestSizes=").append(bestSizes)
                .append(", bestSizesForStreamUseCase=").append(bestSizesForStreamUseCase)
                .append(", maxFpsForBestSizes=").append(maxFpsForBestSizes)
                .append(", maxFpsForStreamUseCase=").append(maxFpsForStreamUseCase)
                .append(", maxFpsForAllSizes=");
        // StringFormatter2.appendWithSuffix adds maxFpsForAllSizes and the "}" to the builder and
        // produces the final string.
        return StringFormatter2.appendWithSuffix(maxFpsForAllSizes, "}", builder);
    }
}
