/*
 * Declares a function type that takes seven arguments and returns one result.
 */
package unnamed;

public interface SevenArgFunction extends kotlin.Function {
    Object invoke7(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
