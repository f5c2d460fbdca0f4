package unnamed

/**
 * A scheduled prefetch job as its schedulers hold it: resumed or cancelled as the scroll moves.
 */
typealias Subscription = EventRegistry.Subscription
