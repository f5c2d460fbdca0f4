package unnamed;

/**
 * Runtime exception thrown if the bind attempt to underlying service fails
 */
public final class ServiceBindingException extends RuntimeException {
    /**
     * The message is fixed and no cause is attached.
     */
    public ServiceBindingException() {
        super("Failed to bind to the service.");
    }
}
