/*
 * Serializes a Sentry session into an in-memory byte array through an EnvelopeWriter, so the work
 * can run on an executor as a Callable.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class EnvelopeSerializeCallable implements Callable {
    public final EnvelopeWriter serializer;
    public final io.sentry.Session envelope;

    public EnvelopeSerializeCallable(EnvelopeWriter envelopeWriter, io.sentry.Session envelope) {
        this.serializer = envelopeWriter;
        this.envelope = envelope;
    }

    @Override
    public final Object call() throws IOException {
        final EnvelopeWriter serializer = this.serializer;
        final io.sentry.Session envelope = this.envelope;
        // Closing the writer through try-with-resources also closes out; an IOException from write
        // is passed up to whoever calls call.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream();
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, ByteHolder.charset))) {
            serializer.write(envelope, writer);
            // The array holds whatever bytes have reached out at this point.
            return out.toByteArray();
        }
    }
}
