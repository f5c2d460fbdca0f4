package unnamed

internal class CacheKeyFactory(
    val request: CoreSharedPreferencesRepository
) : () -> UserPreferencesStore {
    override fun invoke(): UserPreferencesStore {
        // Email is lowercased with a fixed locale, so case variants share one hash key.
        val hashCode = request.getLoggedInUserEmail().lowercase(DateTimeUtils.germanLocale).hashCode()
        return UserPreferencesStore(hashCode, request.preferencesService)
    }
}
