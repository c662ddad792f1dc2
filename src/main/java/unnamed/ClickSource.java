package unnamed;

/** Where a click on an ad element came from. It declares no members of its own. */
public interface ClickSource {
}
