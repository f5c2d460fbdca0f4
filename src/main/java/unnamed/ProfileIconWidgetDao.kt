package unnamed

/** Room DAO of the profile icon widget states, one row per product code. */
interface ProfileIconWidgetDao {
    suspend fun upsert(productIconWidgetState: ProfileIconWidgetState)

    suspend fun findByProductCode(productCode: String): ProfileIconWidgetState?

    suspend fun deleteAll()

    fun observeAll(): DataFlow<List<ProfileIconWidgetState>>
}
