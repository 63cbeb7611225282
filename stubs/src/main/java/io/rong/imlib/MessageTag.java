// Replaces RongCloud IMLib's MessageTag: names a message content type ("RC:TxtMsg", "SC:push", ...) and its storage/count flag.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    //状态消息：不存入会话，不计未读
    int STATUS = 16;

    String value();

    int flag() default 0;
}
