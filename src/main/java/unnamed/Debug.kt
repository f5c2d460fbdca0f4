package unnamed

/**
 * Whether debug output is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
val DEBUG: Boolean
    get() = BuildFlags.DEBUG
