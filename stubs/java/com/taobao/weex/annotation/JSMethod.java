/*
 * Stand-in for the Weex SDK's @JSMethod (not served on Maven Central): marks a module method JS may call;
 * kept at run time so that WXSDKInstance.callModule finds it.
 */
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JSMethod {
}
