package unnamed;

/** The error labels an ad request reports with. */
public interface m08 {
}
