package unnamed

/**
 * Services are obtained by class, with either a configuration or a name.
 */
interface ServiceFactory {
    fun <T : Any> getOrCreate(apiClass: Class<T>, configuration: RetrofitConfiguration): T

    fun <T : Any> getByName(type: Class<T>, name: String): T

    fun createCall(config: RetrofitConfiguration): ServiceLocator

    /** [getOrCreate] under the name most callers use. */
    fun <T : Any> create(type: Class<T>, config: RetrofitConfiguration): T = getOrCreate(type, config)

    /** [getByName]: a service on the given base URL with the default configuration. */
    fun <T : Any> create(type: Class<T>, baseUrl: String): T = getByName(type, baseUrl)

    /** [createCall]: the service locator (the Retrofit) of a configuration, as the lessons messenger's locator asks for it. */
    fun create(config: RetrofitConfiguration): ServiceLocator = createCall(config)
}
