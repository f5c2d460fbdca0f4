/*
 * Prebuilt JsonReader.Options for matching object keys: efNames matches only "ef", and tyNames
 * matches "ty" at index 0 and "v" at index 1.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
    public static final JsonReader.Options efNames;
    public static final JsonReader.Options tyNames;

    static {
        efNames = JsonReader.Options.of("ef");
        tyNames = JsonReader.Options.of("ty", "v");
    }
}
