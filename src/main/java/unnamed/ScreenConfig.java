package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Screen settings of a BaseLockActivity: screenshots allowed, the status bar colour (white,
 * black, or a given colour; Integer.MAX_VALUE for none) and the navigation bar colour.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScreenConfig {
    boolean enableScreenShot() default true;

    boolean alwaysLoadDataWhenVisible() default false;

    boolean statusBarWhite() default false;

    boolean statusBarBlack() default false;

    int statusBarColor() default Integer.MAX_VALUE;

    int navigationBarColor() default 0;
}
