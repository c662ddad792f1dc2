/*
 * Builds a fixed map from nine attribute keys to default float values once, when the class loads.
 * Three keys map to 1.0, one to 0.01, three to 0.5 and two to 0.1.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultFloatMap {
    public static final Map defaultAttributes;

    static {
        // The size must match the nine pairs filled below, and each index from 0 to 8 is set
        // exactly once.
        CachedFile[] pairs = new CachedFile[9];
        AttributeKey key1 = f67.b;
        // A single boxed Float is shared by the first three pairs, and the same holds for half and
        // tenth further down.
        Float one = 1.0F;
        pairs[0] = new CachedFile(key1, one);
        AttributeKey key2 = f67.h;
        pairs[1] = new CachedFile(key2, one);
        // The int reads below only touch their classes.
        int initFirst = ig3.c;
        AttributeKey key3 = f67.g;
        pairs[2] = new CachedFile(key3, one);
        AttributeKey key4 = f67.a;
        Float hundredth = 0.01F;
        pairs[3] = new CachedFile(key4, hundredth);
        AttributeKey key5 = f67.i;
        Float half = 0.5F;
        pairs[4] = new CachedFile(key5, half);
        int initSecond = d76.d;
        AttributeKey key6 = f67.e;
        pairs[5] = new CachedFile(key6, half);
        int initThird = ks4.e;
        AttributeKey key7 = f67.f;
        pairs[6] = new CachedFile(key7, half);
        AttributeKey key8 = f67.c;
        Float tenth = 0.1F;
        pairs[7] = new CachedFile(key8, tenth);
        int initFourth = jw1.c;
        AttributeKey key9 = f67.d;
        pairs[8] = new CachedFile(key9, tenth);
        // The finished map is assigned only after all nine pairs exist.
        defaultAttributes = MapHelper.mapOf(pairs);
    }

}
