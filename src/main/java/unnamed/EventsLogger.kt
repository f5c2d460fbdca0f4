package unnamed

/**
 * Logs messages with an "[Events] " prefix while [FeatureFlags.isEnabled] is set.
 */
internal class EventsLogger(
  level: LogLevel2,
) : TimberLogger(level) {

  public override fun debug(s: String?, cause: Throwable?) {
    // Nothing is logged when there is no cause and the message is null or empty.
    if (cause != null || (s != null && s.length != 0)) {
      // A throwable without a message is logged under a fixed breadcrumb text.
      if (cause != null && !StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        Log2.logErrorWithThrowable("[Events] messenger breadcrumb", cause)
      } else if (cause != null && StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        Log2.logErrorWithThrowable("[Events] $s", cause)
      } else if (cause == null && StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        Log2.logError("[Events] $s")
      }
    }
  }

  /**
   * Same branching as debug, but messages go through the info and error loggers.
   */
  public override fun error(s: String?, cause: Throwable?) {
    if (cause != null || (s != null && s.length != 0)) {
      if (cause != null && !StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        Log2.logInfoWithThrowable("[Events] messenger breadcrumb", cause)
      } else if (cause != null && StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        ErrorLogger2.log("[Events] ", s, cause)
      } else if (cause == null && StringChecks.hasText(s)) {
        if (!FeatureFlags.isEnabled) return
        InfoLogger.log("[Events] ", s)
      }
    }
  }

  companion object {
    /** An info line of [prefix] and [message] under [tag], as [EventLogger] writes it (ServicesWebNavigation). */
    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) = EventLogger.log(prefix, message, tag)

    /** An info line of [prefix] and [message] without a tag, as [EventLogger] writes it (the file upload scheduling). */
    @JvmStatic
    fun log(prefix: String, message: String?) = EventLogger.log(prefix, message)
  }
}
