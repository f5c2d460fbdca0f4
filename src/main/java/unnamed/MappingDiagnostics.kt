package unnamed

/** Logs a section of a mapped response that was dropped (null), in the craftsmen log. */
object MappingDiagnostics {
    fun report(section: Any?, name: String) {
        if (section == null && LogConfig.isEnabled) {
            DebugLog.log("[craftsmen]", "[$name] not mapped: missing or blank navigationUrl")
        }
    }
}
