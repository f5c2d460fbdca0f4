/*
 * Appends a string and then a char to the given builder, changing that builder, and returns its
 * whole content.
 */
package unnamed;

public final class StringAppender {

    public static String appendStringAndChar(StringBuilder stringBuilder, String stringPart, char charPart) {
        stringBuilder.append(stringPart);
        stringBuilder.append(charPart);
        return stringBuilder.toString();
    }
}
