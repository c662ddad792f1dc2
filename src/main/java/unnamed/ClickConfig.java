package unnamed;

/** How clicks on an ad are handled, part of the ad settings. It declares no members of its own. */
public interface ClickConfig {
}
