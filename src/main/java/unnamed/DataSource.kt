package unnamed

interface DataSource {
    suspend fun login(email: String): Resource<Any>
    suspend fun submitItems(items: List<Pair<String, String>>): Resource<Any>
    /**
     * Unlike submitItems, fetchItems accepts pairs whose second value is null.
     */
    suspend fun fetchItems(items: List<Pair<String, String?>>): Resource<Any>
    suspend fun fetchDetails(): Resource<Any>
    fun getState(): SuspendProducerFlow

    /** The metadata an image source carries (MessageError: an asset's path). */
    abstract class DataSourceBase : ResponseBody2.Wrapper()
}
