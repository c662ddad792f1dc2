package unnamed;

public interface SqConsumer {
    void accept(ConsumedValue value);
}
