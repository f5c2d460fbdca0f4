package unnamed

/** What invalidating a recompose scope did (as Compose's InvalidationResult). */
enum class InvalidationOutcome {
    /** Nothing is recomposed: the scope is gone or not part of a composition. */
    IGNORED,

    /** The scope is scheduled for the next recomposition. */
    SCHEDULED,

    /** The scope is recomposed after the current one. */
    DEFERRED,

    /** The scope is recomposed in the current composition. */
    IMMINENT,
}
