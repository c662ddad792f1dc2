package unnamed;

/** The interceptor that leaves every font weight as it was asked for. */
public final class DefaultResolveInterceptor implements ResolveInterceptor {
    @Override
    public FontWeightValue intercept(FontWeightValue weight) {
        return weight;
    }
}
