package com.bytedance.sdk.commonsdk.biz.proguard.route;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//路由注解，用来记录path和描述
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteAnnotation {

    /**
     * 描述
     */
    String title() default "";

    /**
     * 路径
     */
    String path() default "";

}
