package unnamed

/**
 * Reads the current value from the service's source.
 */
class ServiceGetLambda (private val service: MessengerUseCaseService): () -> Any? {
    /**
     * Reads the source on every call; no value is cached.
     */
    override fun invoke(): Any? = service.source.read()
}
