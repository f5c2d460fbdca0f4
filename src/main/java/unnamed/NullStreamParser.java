package unnamed;

import java.io.BufferedInputStream;

public final class NullStreamParser implements StreamParser {

    /**
     * Shared stateless instance; parse always returns null and reads nothing.
     */
    public static final NullStreamParser INSTANCE = new NullStreamParser();

    @Override
    public final ParsedStream parse(BufferedInputStream stream) {
        return null;
    }
}
