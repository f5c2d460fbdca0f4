/*
 * Runtime-visible parameter annotation carrying a value string, empty by default, and an encoding
 * string that defaults to binary.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.PARAMETER)
public @interface ParamEncoding {
    String encoding() default "binary";

    String value() default "";
}
