package unnamed

/**
 * Supplies one message string; each implementation decides where it comes from.
 */
public interface MessageProvider {
    public val message: String
}

/** The message, for callers that ask for it as a function. */
public fun MessageProvider.getMessage(): String = message
