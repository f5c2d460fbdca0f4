package unnamed

/** Room DAO of the profile icon widget rows (table profile_icon_widget, entity ProfileIconWidgetLocal), one per product code. */
interface ProfileIconWidgetDao {
    suspend fun upsert(productIconWidgetState: ProfileIconWidgetLocal)

    suspend fun findByProductCode(productCode: String): ProfileIconWidgetLocal?

    suspend fun deleteAll()

    fun observeAll(): DataFlow<List<ProfileIconWidgetLocal>>
}
