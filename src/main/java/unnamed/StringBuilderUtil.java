/*
 * Appends three strings to the given builder and returns its full text, earlier content included.
 */
package unnamed;

public final class StringBuilderUtil {
    public static String concatThree(StringBuilder builder, String content, String padding, String size) {
        builder.append(content);
        builder.append(padding);
        builder.append(size);
        return builder.toString();
    }
}
