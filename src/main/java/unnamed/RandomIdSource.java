package unnamed;

import java.util.Random;

/** The random source session ids are drawn from. */
public final class RandomIdSource {
    public static final Random random = new Random();

    private RandomIdSource() {
    }
}
