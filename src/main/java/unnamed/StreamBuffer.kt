package unnamed

/** The buffer a StreamState creates for its stream. */
internal class StreamBuffer
