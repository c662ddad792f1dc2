package unnamed;

/** The primary and the secondary component, provided together. */
public final class PairedComponent {
    public final PrimaryComponent first;
    public final SecondaryComponent second;

    public PairedComponent(PrimaryComponent first, SecondaryComponent second) {
        this.first = first;
        this.second = second;
    }
}
