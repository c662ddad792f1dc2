package unnamed;

/** A function of two values, usable wherever a Kotlin Function2 is expected. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
