package unnamed

/**
 * [ValidationException] with a fixed description for logs beside the user-facing [message]
 * (PriceInputState3's price range check). The description is not kept, as the marker form's Int
 * is not; the exception carries [message] only.
 */
@Suppress("UNUSED_PARAMETER")
fun ValidationException(message: String, detail: String): ValidationException = ValidationException(message)
