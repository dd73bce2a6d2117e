// Replaces the MLinkDefaultRouter annotation of the MagicWindow mlink SDK (not served by any
// registry): marks the activity a deep link opens when no other route matches.
package cn.magicwindow.mlink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MLinkDefaultRouter {
}
