/*
 * Runtime method annotation; ViewInjector attaches a click listener to each listed id, and each
 * listener invokes the method with the clicked View.
 */
package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识点击事件方法，value 为要设置点击监听的 View 的 id
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick{
    int[] value();
}
