package unnamed

/** The debug logging switch ([DebugConfig]) under the name the craftsmen inbox reads it. */
typealias CraftsmenDebug = DebugConfig
