package unnamed

/** A pool of permits (count, fairness): createEmpty() builds a fair one-permit pool. */
typealias Pool = java.util.concurrent.Semaphore
