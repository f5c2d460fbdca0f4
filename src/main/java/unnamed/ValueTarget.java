/*
 * Annotation with no members, allowed on parameters, methods and fields. Without a Retention it
 * gets the default CLASS retention, so reflection cannot see it at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ValueTarget {
}
