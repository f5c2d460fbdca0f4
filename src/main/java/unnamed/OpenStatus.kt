package unnamed

/**
 * Whether a profile in the competitor insights is open for requests.
 * CompetitorInsightsState starts its own-profile row as [OPEN].
 */
enum class OpenStatus {
    OPEN,
    CLOSED,
}
