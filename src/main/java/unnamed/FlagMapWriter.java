package unnamed;


import kotlin.Unit;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public final class FlagMapWriter implements Function2 {
    public final byte mode;
    public final HashMap map;

    public FlagMapWriter(HashMap map, byte mode) {
        this.mode = mode;
        this.map = map;
    }

    /**
     * Both modes behave the same: the Boolean is stored under the String key. A null value or key
     * throws before anything is stored.
     */
    @Override
    public final Object invoke(Object key, Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        HashMap map = this.map;
        String name = (String) key;
        Boolean flag = (Boolean) value;
        flag.getClass();
        switch (mode) {
            case 0: {
                name.getClass();
                map.put(name, flag);
                return unit;
            }
            default: {
                name.getClass();
                map.put(name, flag);
                return unit;
            }
        }
    }

    /**
     * Sets one property of the current node: while inserting, or when the value differs from the
     * remembered one, remembers the value and applies block to the node with it.
     */
    public static void setProperty(d31 composer, Function2 block, Object value) {
        ri9.g0(composer, block, value);
    }
}
