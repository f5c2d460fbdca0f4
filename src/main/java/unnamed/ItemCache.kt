package unnamed

/**
 * Keyed cache. findByKey returns a flow, and saveAll stores items under one key.
 */
interface ItemCache {

    suspend fun loadSuspending(exchange: List<Any>): Any
    suspend fun getByKey(key: String)
    fun saveAll(items: ArrayList<Any>, key: String)
    suspend fun updateWith(id: String, item: ArrayList<Any>): Any

    fun findByKey(key: String): Flow3<*>
}
