package unnamed

/** Guava's Uninterruptibles (getUninterruptibly: a done future's value, ignoring interrupts). */
typealias FutureResults = com.google.common.util.concurrent.Uninterruptibles
