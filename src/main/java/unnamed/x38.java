package unnamed;

/** The settings of an ad slot: a style that overrides the answer's (when positive) and whether back closes the ad (when set). */
public final class x38 {
    public int n;
    public Boolean C;
}
