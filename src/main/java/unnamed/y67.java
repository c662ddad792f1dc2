package unnamed;

/** Hears why an ad object was not usable. */
public interface y67 {
    void t(iy7 reason);
}
