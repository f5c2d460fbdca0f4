/*
 * Holds one immutable string; the static getValue reads it from the given holder.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public static String getValue(StringHolder stringHolder) {
        return stringHolder.value;
    }
}
