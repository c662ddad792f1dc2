/*
 * Acts as the identity of modifier chaining: fold returns the initial value untouched and then
 * returns the other chain, so the single instance adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The chain with no elements. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
