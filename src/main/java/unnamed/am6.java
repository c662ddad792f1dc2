package unnamed;

/** A font family: the system's default one or one made of font files. */
public interface am6 {
}
