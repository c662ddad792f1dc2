package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Records, for a ".nomedia" path, whether the file exists, in the cache of the folder scan. */
public final class NoMediaChecker implements Function2 {
    public final HashMap cache;
    public final byte kind;

    public NoMediaChecker(HashMap cache, byte kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object path, Object exists) {
        this.cache.put((String) path, (Boolean) exists);
        return Unit.INSTANCE;
    }
}
