package unnamed;

/** A deferred call (also a Kotlin Function0); implementations override the form they are invoked with. */
public interface Invokable extends kotlin.jvm.functions.Function0 {
    default Object invoke() {
        return invoke(null);
    }

    default Object invoke(Object argument) {
        return invoke();
    }
}
