package unnamed;

/**
 * Hears the intruder tries menu: the number of wrong tries after which an intruder photo is
 * taken, when one is chosen, and the menu showing.
 */
public interface ChanceCallback {
    void saveIntruderChance(int chance);

    void onShown();
}
