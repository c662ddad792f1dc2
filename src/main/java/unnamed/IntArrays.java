package unnamed;

import com.google.common.primitives.Ints;

import java.util.List;

/** Views of int arrays. */
public final class IntArrays {
    private IntArrays() {
    }

    /** A fixed-size list backed by values: writes go through to the array. */
    public static List<Integer> asList(int[] values) {
        return Ints.asList(values);
    }
}
