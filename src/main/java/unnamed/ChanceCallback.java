package unnamed;

/** Told the number of wrong tries after which an intruder photo is taken. */
public interface ChanceCallback {
    void saveIntruderChance(int chance);
}
