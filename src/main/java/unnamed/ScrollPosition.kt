package unnamed

/**
 * What a [ScrollObserverSource] (the sharing policy of a shared flow, kotlinx's SharingStarted under a lost name)
 * emits for its subscriber count: start, stop, or stop and reset the replay cache.
 */
typealias ScrollPosition = kotlinx.coroutines.flow.SharingCommand
