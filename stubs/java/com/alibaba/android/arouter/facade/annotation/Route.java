/*
 * Stand-in for ARouter's @Route annotation. The served one is kept only in class files, and its route
 * table is found by reading the APK's dex files or code a Gradle plug-in writes, neither of which exists
 * under Robolectric; this one is kept at run time so that the ARouter stand-in can read it.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
