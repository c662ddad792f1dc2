package unnamed;

/** The component a registrar of kind 28 hands out. */
public final class PrimaryComponent implements Component {
}
