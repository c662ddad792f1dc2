/*
 * Annotation kept at run time, so its lazy-load flags can be read by reflection; each flag has a
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LazyLoadConfig {
    boolean isLazyLoad() default false;

    boolean isContentVisibleWhenFirstIn() default true;//第一次进入就可为用户可见

    boolean alwaysLoadDataInLazyLoadWhenVisible() default false;//当已经对用户可见利用lazyLoad加载数据时，是否还每次加载
}
