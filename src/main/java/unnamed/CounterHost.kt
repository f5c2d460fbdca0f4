package unnamed

/** Holds the count that [CounterScope] raises on start and lowers on stop. */
interface CounterHost {
    var counter: Int
}
