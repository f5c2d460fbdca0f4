package unnamed

/** The banner source of a [BannerViewModel]: the current banner (null for none) and the store of dismissed banner ids. */
interface BannerRepository {
    val stateFlow: Flow3<BannerData?>

    suspend fun persistLabel(id: String)
}
