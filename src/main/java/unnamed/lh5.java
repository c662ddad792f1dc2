package unnamed;

/** The default random source: every draw goes to {@link RandomSource2#source}. */
public final class lh5 extends RandomSource2 {
}
