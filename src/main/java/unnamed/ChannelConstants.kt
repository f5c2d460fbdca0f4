package unnamed

/** The buffered channel's segment size and slot-state markers (kotlinx.coroutines' BufferedChannel constants). */
object ChannelConstants {
    /** Slots per segment; the library reads it from kotlinx.coroutines.bufferedChannel.segmentSize, 32 by default. */
    @JvmField
    val SEGMENT_SIZE: Int = System.getProperty("kotlinx.coroutines.bufferedChannel.segmentSize")?.toIntOrNull() ?: 32

    @JvmField val BUFFERED: Any = Marker("BUFFERED")
    @JvmField val CHANNEL_CLOSED: Any = Marker("CHANNEL_CLOSED")
    @JvmField val DONE_RCV: Any = Marker("DONE_RCV")
    @JvmField val INTERRUPTED_SEND: Any = Marker("INTERRUPTED_SEND")
    @JvmField val INTERRUPTED_RCV: Any = Marker("INTERRUPTED_RCV")
    @JvmField val RESUMING_BY_EB: Any = Marker("RESUMING_BY_EB")
    @JvmField val RESUMING_BY_RCV: Any = Marker("RESUMING_BY_RCV")

    private class Marker(private val name: String) {
        override fun toString() = "<$name>"
    }
}
