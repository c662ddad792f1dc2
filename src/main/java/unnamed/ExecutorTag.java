package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the executor a component gets for its background work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutorTag {
}
