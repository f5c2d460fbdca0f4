package unnamed

/** Room DAO of the profile switch entries. */
interface ProfileSwitchDao {
    fun withTransaction(block: RetryContinuation3): Any?

    fun observeProfileSwitch(): QueryFlow

    fun insertAll(data: ArrayList<*>, continuation: ContinuationFrame): Any?
}
