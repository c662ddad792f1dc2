/*
 * Supplies a fixed list as a no-argument function. invoke returns the same stored list reference
 * on every call, whatever the kind byte is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListSupplier extends FunctionBase implements Function0 {
    public final byte kind;
    public final List<Object> items;

    public ListSupplier(List list, byte kind) {
        super(0);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final List<Object> invoke() {
        switch (this.kind) {
            default:
                return this.items;
            case 0:
                return this.items;
        }
    }
}
