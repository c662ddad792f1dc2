/*
 * Abstract counter with an item; increment writes back the current count plus one through the
 * subclass's accessors.
 */
package unnamed;

public abstract class Counter2 {
    public abstract int getCount();

    public abstract Object getItem();

    public abstract void setCount(int value);

    public static void increment(Counter2 counter2) {
        counter2.setCount(counter2.getCount() + 1);
    }
}
