package unnamed

/**
 * Services are obtained by class, with either a configuration or a name.
 */
interface ServiceFactory {
    fun <T : Any> getOrCreate(type: Class<T>, config: RetrofitConfiguration): T

    fun <T : Any> getByName(type: Class<T>, name: String): T

    fun createCall(config: RetrofitConfiguration): ServiceLocator
}
