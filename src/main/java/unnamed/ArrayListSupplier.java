package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
* Provides a fresh instance of [ArrayList] when calling [.get].
*
* @see ArrayList
*/
public final  class ArrayListSupplier implements Provider3, Serializable {

    /**
     * Creates a fresh instance of [ArrayList] with no elements stored within.
     */
    @Override
    public final Object get() {
        // Each call returns a distinct list, starting with room for two elements and growing as
        // needed.
        return new ArrayList<>(2);
    }

}
