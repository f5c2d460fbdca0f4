package unnamed

/**
 * Supplies one message string; each implementation decides where it comes from.
 */
public interface MessageProvider {
    public fun getMessage(): String
}
