package unnamed;

/** The configuration of one HTTP client, as its config handlers receive it. It declares no members of its own. */
public interface ClientConfig {
}
