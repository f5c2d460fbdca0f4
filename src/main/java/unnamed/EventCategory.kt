package unnamed

/**
 * The kinds of tracking that a user consents to: functional tracking is always on, analytical and
 * marketing tracking only with consent.
 */
enum class EventCategory {
    FUNCTIONAL,
    ANALYTICAL,
    MARKETING,
}
