package unnamed

const val DEFAULT_LEVEL = 0

/**
 * Forwards a message and an optional throwable to a [LoggerHolder].
 */
object LoggingUtils {
	/** The logging switch (see [LogConfig]). */
	val enabled: Boolean
		get() = LogConfig.enabled

	const val DEFAULT_LEVEL = 0

	/**
	 * Passes the message and throwable to the given logger.
	 *
	 * @param t The logger that receives the call.
	 * @param m The log message.
	 * @param e An optional throwable object.
	 */
	fun log(t: LoggerHolder, m: String? = null, e: Throwable? = null) {
		// Both m and e may be null and are passed through as given.
		t.log(m, e)
	}
}
