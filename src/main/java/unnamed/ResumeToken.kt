package unnamed

/**
 * An opaque object handed back by a resume attempt (CancellableResume.tryResume: null when the
 * continuation was already resumed or cancelled) and kept in a channel slot as its waiter
 * (ChannelSegment.setSlotWaiter): only its identity is used.
 */
typealias ResumeToken = Any
