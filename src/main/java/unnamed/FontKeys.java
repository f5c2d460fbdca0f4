/*
 * Lottie JSON reader options used to match the four font property names.
 */
package unnamed;

public final class FontKeys {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options FONT_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
