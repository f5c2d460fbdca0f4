package unnamed

/**
 * Whether debug output is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
val DEBUG: Boolean
    get() = BuildFlags.DEBUG

/** The debug log under the name the craftsmen repositories call it by (`Debug.log("[craftsmen]", message)`). */
typealias Debug = DebugLog
