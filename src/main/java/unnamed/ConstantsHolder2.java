/*
 * Holds one shared LazyValue, created from DefaultInitializer.INSTANCE when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final LazyValue instance = AnimatorFactory.create(DefaultInitializer.INSTANCE);
}
