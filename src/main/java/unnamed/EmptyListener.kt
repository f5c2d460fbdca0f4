package unnamed

class EmptyListener : OutputListener {
    override fun reset() {
    }

    /**
     * Every renderer discards its input, and the indices are ignored.
     */
    override fun createRenderer(i: Int, j: Int): TrackSink {
        return DiscardingTrackSink()
    }

    override fun attach(seekInfo: SeekInfo) {
    }

    companion object {
        /** Packs the raw bits of [x] into the upper and of [y] into the lower 32 bits. */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // Masking y stops a negative value's sign extension from spilling into x's half. For
            // example, packFloats(1f, 0f) gives 0x3F80000000000000.
            return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
