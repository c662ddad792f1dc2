/*
 * Single-method callback that receives one EventRecord value.
 */
package unnamed;

public interface SqConsumer {
    void accept(EventRecord value);
}
