package unnamed;

/** Holds the density that sizes are converted with. */
public interface StateHolder2 {
    DensityScope getDensityScope();
}
