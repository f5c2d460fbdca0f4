package unnamed

/** The codec the tracking history is stored with: the one its readers decode it with. */
internal object Plat {
    fun primary(): JsonCodec = InstantSerializers.primary
}
