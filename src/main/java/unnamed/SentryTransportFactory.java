package unnamed;

public final class SentryTransportFactory implements TransportFactory {
    @Override
    public final io.sentry.transport.g create(io.sentry.v options, TransportRequestInfo requestInfo) {
        io.sentry.transport.n rateLimiter = new io.sentry.transport.n(options);
        return new io.sentry.transport.b(
                options, rateLimiter, options.getTransportGate(), requestInfo);
    }
}
