package unnamed

/**
 * JvmName pins the JVM method name; each call creates a new NullSink.
 */
@JvmName("blackhole")
fun blackhole(): NullSink = NullSink()

/** Returns a `BufferingSink` that writes to this. */
fun DataSink.wrapSource(): BufferingSink = BufferingSink(this)

/** Returns a `ZipInput` that reads from this. */
fun DataSource.wrapStream(): ZipInput = ZipInput(this)
