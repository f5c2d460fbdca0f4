package unnamed

/** The craftsmen plugin's debug log (the shared [DebugLogger]). */
typealias CraftsmenLogger = DebugLogger
