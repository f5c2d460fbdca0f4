/*
 * Hands Sentry a transport that sends nothing: create ignores the options and request details and
 * returns NoOpTransport's shared instance, and the instance field offers one shared factory.
 */
package unnamed;

public final class NoOpTransportFactory implements io.sentry.ITransportFactory {
    public static final NoOpTransportFactory instance = new NoOpTransportFactory();

    public NoOpTransportFactory() {
    }

    @Override
    public final io.sentry.transport.ITransport create(io.sentry.SentryOptions options, io.sentry.RequestDetails logger) {
        return io.sentry.transport.NoOpTransport.getInstance();
    }
}
