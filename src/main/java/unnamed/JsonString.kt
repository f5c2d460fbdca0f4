package unnamed

/**
 * Value class for JSON string data.
 * Wraps a raw JSON string; inline to avoid allocation.
 */
@JvmInline
value class JsonString(
    private val jsonString: String
)
