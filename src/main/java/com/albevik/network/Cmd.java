/*
 * Runtime-retained annotation on a request type. Its value is the command code taken from
 * Constants, and the annotation stays readable by reflection at run time.
 */
package com.albevik.network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * cmd标注
 */

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Cmd
{
    String value();
}
