package unnamed;

import java.util.Set;

/** Gives the keys it holds values for. */
public interface KeySetProvider {
    Set getKeys();
}
