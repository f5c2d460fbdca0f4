package unnamed

/** The handler a StreamState keeps for its stream. */
internal class StreamHandler
