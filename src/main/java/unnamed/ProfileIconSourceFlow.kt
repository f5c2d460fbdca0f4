package unnamed

/**
 * The stored profile icons (ProfileSyncManager.profileIcons) as the mover plugin's collectors receive them:
 * each icon of [source], unchanged.
 */
class ProfileIconSourceFlow(
    private val source: Flow3<ProfileIcon>,
) : Flow3<ProfileIcon> {
    override suspend fun collect(collector: FlowCollector2<ProfileIcon>) {
        source.collect(collector)
    }
}
