package unnamed;

/** The component the registrars of other kinds hand out. */
public final class SecondaryComponent implements Component {
}
