/*
 * Forwards error and debug log calls to app logging under a fixed prefix, and only while
 * LogSettings.enabled is set. A call with neither a message nor a throwable is dropped. A
 * throwable with no message text is logged under a fixed breadcrumb text.
 */
package unnamed

class LogTreeAdapter(level: LoggerHolder.LogLevel2) : TimberLogger(level) {
  override fun error(message: String?, throwable: Throwable?) {
    when {
      message.isNullOrEmpty() && throwable == null -> return
      // A message without text, with a throwable, is logged under a fixed breadcrumb text.
      throwable != null && !TextChecks.hasText(message) ->
        if (LogSettings.enabled) AppLog.errorWithCause("[craftsmen]messenger breadcrumb", throwable)
      throwable != null && TextChecks.hasText(message) ->
        if (LogSettings.enabled) AppLog.errorWithCause("[craftsmen]$message", throwable)
      throwable == null && TextChecks.hasText(message) ->
        if (LogSettings.enabled) AppLog.error("[craftsmen]$message")
    }
  }

  /**
   * Uses the same branch order as error. Calls that carry a throwable go out at warning level, and
   * text-only messages go through PrefixedMessage, with the prefix passed as a separate argument.
   */
  override fun debug(message: String?, throwable: Throwable?) {
    when {
      message.isNullOrEmpty() && throwable == null -> return
      throwable != null && !TextChecks.hasText(message) ->
        if (LogSettings.enabled) AppLog.warnWithCause("[craftsmen]messenger breadcrumb", throwable)
      throwable != null && TextChecks.hasText(message) ->
        if (LogSettings.enabled) PrefixedWarning.logWithCause("[craftsmen]", message, throwable)
      throwable == null && TextChecks.hasText(message) ->
        if (LogSettings.enabled) PrefixedMessage.log("[craftsmen]", message)
    }
  }
}
