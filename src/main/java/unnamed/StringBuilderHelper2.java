/*
 * Concatenates str, i, str2, i2 and str3 in that order; for example ("a", 1, 2, "b", "c") gives
 * "a1b2c".
 */
package unnamed;

public final class StringBuilderHelper2 {

    public static StringBuilder build(String str, int i, int i2, String str2, String str3) {
        return new StringBuilder(str)
                .append(i)
                .append(str2)
                .append(i2)
                .append(str3);
    }
}
