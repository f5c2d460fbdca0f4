/*
 * Holds a request's URL, status code, exception, body and headers so they can later be delivered
 * as one call to the listener's onFailure.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Passes a request's outcome to the callback.
 */
public final class NetworkResponseDelivery implements Runnable {

    public final FailureCallback listener;

    public final int statusCode;

    public final IOException exception;

    public final byte[] body;

    public final String url;

    public final Map<String, List<String>> headers;

    public NetworkResponseDelivery(String url, FailureCallback listener, int statusCode, IOException exception, byte[] body, Map headers) {
        // Checking here makes a missing listener fail where the delivery is created, not later
        // when it runs.
        Checks.checkNotNull(listener);
        this.listener = listener;
        this.statusCode = statusCode;
        this.exception = exception;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The values go through onFailure whatever the status code; exception and body are passed
        // as given.
        this.listener.onFailure(url, statusCode, exception, body, headers);
    }
}
