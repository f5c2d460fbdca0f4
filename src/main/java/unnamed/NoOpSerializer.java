/*
 * An EnvelopeWriter that does no work, shared through INSTANCE. Both write methods return without
 * touching the stream or writer, and serializeMap returns an empty string. Every read method
 * returns null whatever the input, so callers of the reads must handle null.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.Reader;

public final class NoOpSerializer implements EnvelopeWriter {
	public static final NoOpSerializer INSTANCE = new NoOpSerializer();

	@Override
	public final void writeTo(Envelope envelope, OutputStream out) {
	}

	@Override
	public final String serializeMap(ConcurrentHashMap map) {
		return "";
	}

	@Override
	public final <T> T fromReader(Reader reader, Class<T> clazz) {
		return null;
	}

	@Override
	public final Envelope readFrom(BufferedInputStream inputStream) {
		return null;
	}

	@Override
	public final Object readWithContext(BufferedReader reader, Class clazz, io.sentry.JsonDeserializer elementDeserializer) {
		return null;
	}

	@Override
	public final void writeObject(Object obj, BufferedWriter writer) {
	}
}
