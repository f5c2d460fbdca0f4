package unnamed

/** okio's Sink, Buffer and Timeout under the names the stream code uses. */
typealias DataSink = okio.Sink

typealias DataBuffer = okio.Buffer

typealias DataTimeout = okio.Timeout
