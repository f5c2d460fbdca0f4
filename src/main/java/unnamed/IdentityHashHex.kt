package unnamed

/** The identity hash of this value in hex, as an extension (ScheduledBlockTask); [identityHashHex] of it. */
@JvmName("identityHashHexOf")
fun Any.identityHashHex(): String = identityHashHex(this)
