package unnamed

// Frame callback that ignores the frame time; it is only used to await the next frame
class FrameTimeSink private constructor() : (Long) -> Unit {
    override fun invoke(timeNanos: Long) {
    }

    companion object {
        /**
         * One shared instance is enough, since the callback holds no state.
         */
        val instance = FrameTimeSink()
    }
}
