package unnamed;

/** A part a registrar hands out through getComponents(). */
public interface Component {
}
