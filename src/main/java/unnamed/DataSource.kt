package unnamed

/**
 * The portal's welcome banner DAO (banner_items, rows of [BannerLocal]); its suspend calls are Room writes that
 * return nothing, and [getState] is the table's observed rows.
 */
interface DataSource {
    suspend fun login(email: String): Unit
    suspend fun submitItems(items: List<BannerLocal>): Unit
    /**
     * Unlike submitItems, fetchItems accepts pairs whose second value is null.
     * (Its caller, ComponentRegistrarImpl.loginAndFetch, hands it the banners themselves.)
     */
    suspend fun fetchItems(items: List<BannerLocal>): Unit
    suspend fun fetchDetails(): Unit
    fun getState(): kotlinx.coroutines.flow.Flow<List<BannerLocal>>

    /** The metadata an image source carries (MessageError: an asset's path). */
    abstract class DataSourceBase : ResponseBody2.Wrapper()
}
