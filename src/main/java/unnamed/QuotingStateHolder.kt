package unnamed

/** The quoting screen's state as ReloadLambda reloads it: its pair id and the repository that loads the pair's quoting data. */
interface QuotingStateHolder {
    val pairId: String
    val uploadRepository: UploadSource

    interface UploadSource {
        val quotingRepository: QuotingLoader
    }

    interface QuotingLoader {
        suspend fun load(pairId: String)
    }
}
