package unnamed

/** Whether the debug logging is on (the same switch as [DebugFlags]). */
object LogFlags {
    val enabled: Boolean
        get() = DebugFlags.isEnabled()
}
