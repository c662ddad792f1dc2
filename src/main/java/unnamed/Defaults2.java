/*
 * Builds shared defaults once, when the class loads. These are a type-20 ValueConverter between
 * float pairs and longs, a state starting at 1.0F under the DEFAULT referential-equality policy,
 * and three SpecHolders from createDefaultSpec.
 */
package unnamed;

import java.util.Map;

public abstract class Defaults2 {
    public static final ValueConverter defaultOptions;
    public static final ParcelableMutableState defaultAnimation;
    public static final SpecHolder defaultSpec;
    public static final SpecHolder defaultLimit;
    public static final SpecHolder defaultFallback;

    static {
        ActionFunction2 toLong = ActionFunction2.FLOAT_PAIR_TO_LONG;
        ActionFunction2 fromLong = ActionFunction2.LONG_TO_FLOAT_PAIR;
        ValueConverter converter = null;
        defaultOptions = new ValueConverter((byte) 20, toLong, fromLong, false);
        defaultAnimation = TextHelper.createState(1.0F, ReferentialEqualityPolicy.DEFAULT);
        defaultSpec = AppUtils.createDefaultSpec(5, null);
        int origin = PackedOffset.ORIGIN;
        Map entries = null;
        // The pair (1, 1) is packed into one long and wrapped as a PackedOffset for defaultLimit.
        long offset = IntPairs.pack(1, 1);
        defaultLimit = AppUtils.createDefaultSpec(1, new PackedOffset(offset));
        // The same (1, 1) pair is packed through AppContextProvider and wrapped as a PackedSize
        // for defaultFallback.
        long size = AppContextProvider.packPair(1, 1);
        defaultFallback = AppUtils.createDefaultSpec(1, new PackedSize(size));
    }
}
