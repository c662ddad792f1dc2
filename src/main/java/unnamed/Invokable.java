package unnamed;

/** A deferred call; implementations override the form they are invoked with. */
public interface Invokable {
    default Object invoke() {
        return invoke(null);
    }

    default Object invoke(Object argument) {
        return invoke();
    }
}
