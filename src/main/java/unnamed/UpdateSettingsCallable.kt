package unnamed

/** Upserts the profile settings row; ProfileSettingsDaoImpl.updateSettings runs it inside withTransaction. */
internal class UpdateSettingsCallable(
    private val dao: ProfileSettingsDaoImpl,
    private val settings: ProfileSettingsInfo,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.upsertAdapter.upsert(settings)
    }
}
