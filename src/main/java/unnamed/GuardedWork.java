package unnamed;

/** Work that runs under a guard and gives back its result. */
public interface GuardedWork {
    Object runGuarded();
}
