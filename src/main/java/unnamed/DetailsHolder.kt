package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds either the given MutableValue or, by default, a new AtomicBoolean that starts as false.
 */
class DetailsHolder private constructor(value: Any) {
    val value: Any = value

    constructor(details: MutableValue<*>) : this(details as Any)

    constructor() : this(AtomicBoolean(false))
}
