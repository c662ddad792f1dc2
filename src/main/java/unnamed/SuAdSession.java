package unnamed;

/** The ad session an ad view helper is made for; kept by its holder as given. */
public interface SuAdSession {
}
