/*
 * Single-method callback interface that receives a SentryOptions object through handleEvent.
 */
package unnamed;

public interface SentryEventCallback {
    void handleEvent(io.sentry.SentryOptions event);
}
