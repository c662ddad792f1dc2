package unnamed;

/** The ad request an answer is parsed for; i holds its error labels. */
public final class qv7 {
    public m08 i;
}
