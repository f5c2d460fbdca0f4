package unnamed

/** A value held for one thread in [ThreadValueHolder] (ResponseLogger reads [currentValue] through it). */
interface ThreadValue {
    val currentValue: Any?
}
