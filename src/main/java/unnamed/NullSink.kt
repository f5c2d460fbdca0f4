package unnamed

/** Sink that discards everything written to it. */
class NullSink : DataSink {

    override fun close() {
    }

    override fun flush() {
    }

    override fun timeout(): DataTimeout {
        return DataTimeout.NONE
    }

    override fun write(source: DataBuffer, byteCount: Long) {
        // Skipping consumes the bytes from the source, as a real write would.
        source.skip(byteCount)
    }
}
