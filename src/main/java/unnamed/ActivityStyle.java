package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Window style of a screen built on BaseLockActivity, read in its onCreate. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityStyle {
    boolean registerEventBus() default false;

    int statusBarMode() default 0;

    String customStatusBarBackgroundColor() default "";

    int navigationBarColor() default 0;
}
