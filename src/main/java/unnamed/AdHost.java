package unnamed;

/**
 * The composition context a child composition (a vector painter's, a subcomposition) is made
 * under; refresh asks it to recompose what depends on it.
 */
public abstract class AdHost {
    public abstract void refresh();
}
