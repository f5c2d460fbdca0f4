/*
 * Appends a boolean, then a char, to a builder and returns the builder's whole text.
 */
package unnamed;

public final class AppendKt {
    public static final String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }
}
