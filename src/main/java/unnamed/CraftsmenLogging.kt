package unnamed

/** Whether the craftsmen plugin writes its debug log ([DebugLogging]). */
typealias CraftsmenLogging = DebugLogging
