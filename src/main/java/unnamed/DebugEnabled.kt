package unnamed

/**
 * Whether debug output is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
val debugEnabled: Boolean
    get() = BuildFlags.DEBUG
