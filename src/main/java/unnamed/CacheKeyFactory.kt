/*
 * Builds a UserRepository keyed by the hash code of the logged-in email, lowercased with
 * DateTimeUtils.germanLocale.
 */
package unnamed

internal class CacheKeyFactory(
    val request: CoreSharedPreferencesRepository
) : () -> UserRepository {
    override fun invoke(): UserRepository {
        val hashCode = request.loggedInUserEmail.lowercase(DateTimeUtils.germanLocale).hashCode()
        return UserRepository(hashCode, request.preferencesService)
    }
}
