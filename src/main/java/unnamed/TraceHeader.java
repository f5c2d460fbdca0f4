/*
 * Holds a trace id, a span id and an optional sampled flag. It renders them as a single
 * dash-separated header value.
 */
package unnamed;

public final class TraceHeader {
    public final io.sentry.protocol.SentryId traceId;
    public final io.sentry.SpanId spanId;
    public final Boolean sampled;

    public TraceHeader(io.sentry.protocol.SentryId traceId, io.sentry.SpanId spanId, Boolean sampled) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.sampled = sampled;
    }

    public final String toHeaderValue() {
        io.sentry.SpanId spanId = this.spanId;
        io.sentry.protocol.SentryId traceId = this.traceId;
        Boolean sampled = this.sampled;
        // With a sampled flag the value has three parts, ending in "-1" for true or "-0" for
        // false. With a null flag it stops after the span id.
        if (sampled != null) {
            return traceId + "-" + spanId + "-" + (sampled.booleanValue() ? "1" : "0");
        }
        return traceId + "-" + spanId;
    }
}
