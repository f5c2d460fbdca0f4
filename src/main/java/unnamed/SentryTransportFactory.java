/*
 * Sentry transport factory that returns an AsyncHttpTransport for the given options and request
 * details, with a new RateLimiter built from those options.
 */
package unnamed;

public final class SentryTransportFactory implements io.sentry.ITransportFactory {
    @Override
    public final io.sentry.transport.ITransport create(io.sentry.SentryOptions options, io.sentry.RequestDetails requestInfo) {
        io.sentry.transport.RateLimiter rateLimiter = new io.sentry.transport.RateLimiter(options);
        return new io.sentry.transport.AsyncHttpTransport(
                options, rateLimiter, options.getTransportGate(), requestInfo);
    }
}
