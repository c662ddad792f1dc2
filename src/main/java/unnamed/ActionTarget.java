package unnamed;

/**
 * What the posted action runners call: a primary or secondary action, one of three actions on a
 * pair of values, or a plain run.
 */
public interface ActionTarget extends Runnable {
    void performPrimary();

    void performSecondary();

    void invokeFirst(Object first, Object second);

    void invokeSecond(Object first, Object second);

    void invokeDefault(Object first, Object second);
}
