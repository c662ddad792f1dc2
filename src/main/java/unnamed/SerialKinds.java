package unnamed;

/**
 * The kinds of serial descriptors used here: ENUM (also the kind of the JSON null descriptor),
 * OBJECT (a single instance such as kotlin.Unit) and CLASS. A kind prints as its name.
 */
public final class SerialKinds {
    public static final ConfigUtils ENUM = new ENUM();
    public static final ConfigUtils OBJECT = new OBJECT();
    public static final ConfigUtils CLASS = new CLASS();

    private SerialKinds() {
    }

    private static final class ENUM extends ConfigUtils {
        ENUM() {
            super((byte) 20);
        }
    }

    private static final class OBJECT extends ConfigUtils {
        OBJECT() {
            super((byte) 20);
        }
    }

    private static final class CLASS extends ConfigUtils {
        CLASS() {
            super((byte) 20);
        }
    }
}
