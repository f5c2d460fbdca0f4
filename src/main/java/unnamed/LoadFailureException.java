/*
 * A network data exception for a failed load, carrying the url, the I/O cause and the response
 * code.
 */
package unnamed;

import java.io.IOException;

public final class LoadFailureException extends NetworkDataException {

    public LoadFailureException(final String url,
                                final IOException cause,
                                final int responseCode) {
        super(url, cause, responseCode);
    }
}
