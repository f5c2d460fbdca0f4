package unnamed

/** The nested scroll connection's default fling answers (Compose's onPostFling consumes nothing). */
object FlingDefaults {
    fun postFling(): PxPerSecond = ZeroValues.zero()
}
