package unnamed

/** The sign of a statistic's change: up, down or unchanged. */
enum class Sign {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}
