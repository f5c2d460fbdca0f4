package unnamed;

public final class StringUtils {
    /**
     * Plain concatenation turns null into "null", so ("a", null, "c") gives "anullc".
     */
    public static String concatenate(String first, String second, String third) {
        return first +
            second +
            third;
    }
}
