package unnamed

/**
 * What the craftsmen customer inbox shows: its matches (the customers stack), or none yet (the fill-inbox stack).
 * The inbox web view marks its content as [MATCHES] before it loads; the inbox fragment opens the stack that fits.
 */
enum class ScreenContent {
    MATCHES,
    NO_MATCHES,
}
