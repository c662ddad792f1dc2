package unnamed;

/** The name of an ad placement (its position key in the remote ad config). */
public final class AdSlotName {
    public final String name;

    public AdSlotName(String name) {
        this.name = name;
    }
}
