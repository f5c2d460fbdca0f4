package unnamed

/**
 * Badge counts per section. Each one defaults to zero.
 */
internal data class BadgeConfig(
    val inbox: Int = 0,
    val prime: Int = 0,
    val profile: Int = 0,
    val finance: Int = 0,
)
