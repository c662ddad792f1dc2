package unnamed;

/** May change a font request's weight before the font is resolved. */
public interface ResolveInterceptor {
    FontWeightValue intercept(FontWeightValue weight);
}
