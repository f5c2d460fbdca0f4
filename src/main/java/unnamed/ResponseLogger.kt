package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class ResponseLogger : ValueSupplier {
    /** ValueSupplier's get(): [currentValue]. */
    override fun get(): Any? = currentValue

    val currentValue: Any?
        get() = threadValue.currentValue

    /**
     * Throws if the holder does not hold a ThreadValue for this thread.
     */
    private val threadValue: ThreadValue
        get() = ThreadValueHolder.instance.get() as ThreadValue

    companion object {
        @JvmStatic
        fun Modifier.rotate(degrees: Float): Modifier {
            // A zero angle returns the modifier unchanged, so no graphics layer is added.
            return when (degrees) {
                0.0f -> this
                else -> graphicsLayer(rotationZ = degrees)
            }
        }

        /** [rotate] in the call form AnswerComponents uses (the toolbar's up arrow turned by [degrees]). */
        @JvmStatic
        fun withAlpha(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

        /**
         * Logs a debug message if the response is null.
         * @param response the received response
         * @param log text appended to the message
         */
        @JvmStatic
        fun logNullResponse(response: String?, log: String) {
            // Logs only in debug builds and only for a null response.
            if (BuildFlags.DEBUG && response == null) {
                DebugLog.log("[craftsmen]", "Response with null value: $log")
            }
        }
    }
}
