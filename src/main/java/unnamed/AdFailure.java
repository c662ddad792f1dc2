package unnamed;

/** Why a myTarget ad was not loaded. */
public interface AdFailure {
}
