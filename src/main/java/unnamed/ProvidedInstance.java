package unnamed;

/** An object that a component's provider method makes. */
public interface ProvidedInstance {
}
