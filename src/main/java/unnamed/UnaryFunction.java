package unnamed;

/** A function of one argument, usable where Kotlin code takes a (T) -> R. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
