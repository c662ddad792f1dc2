/*
 * Kotlin function type whose single invoke takes eight Object arguments.
 */
package unnamed;

public interface Function8 extends kotlin.Function {
		Object invoke(Object object, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7,
                      Object o8);		
}
