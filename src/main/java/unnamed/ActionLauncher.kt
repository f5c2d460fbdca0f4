package unnamed

/**
 * Configures a fresh [AnrWatchdog.Builder] with [update] and starts an
 * [AnrWatchdog] built from it.
 */
fun launch(update: AnrWatchdog.Builder.() -> Unit) {
    val builder = AnrWatchdog.Builder()
    // Runs before construction, so values set in update reach the watchdog.
    builder.update()
    // Once the builder is configured, an AnrWatchdog is constructed from its fields.
    AnrWatchdog(builder.timeoutMs, builder.listener).start()
}

/** Starts the app's watchdogs: the call PartnerApplication.onCreate makes. */
object ActionLauncher {
    @JvmStatic
    fun launch(update: AnrWatchdog.Builder.() -> Unit) = unnamed.launch(update)
}
