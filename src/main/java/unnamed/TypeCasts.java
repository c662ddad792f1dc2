package unnamed;

import java.util.Map;

/** Checked casts to mutable collection types. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
