package unnamed;

/**
 * Puts the prefix before the class's toString form, so prefix "A:" with String.class gives
 * "A:class java.lang.String".
 */
public final class ClassNameUtils {
    public static String appendClassName(Class<?> clazz, String prefix) {
        return new StringBuilder(prefix).append(clazz).toString();
    }
}
