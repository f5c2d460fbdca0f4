/*
 * Maps a profile code to its matching AppLinkSource entry for a combined flow, clearing the
 * resolver's cached and stored codes whenever no user email is logged in.
 */
package unnamed

internal class ActiveProfileLookupLambda(private val resolver: ActiveProfileResolver) {

    operator fun invoke(profileCode: String, state: AuthState): AppLinkSource? {
        if (resolver.sharedPreferencesRepository.loggedInUserEmail.isBlank()) {
            resolver.cachedProfileCode = null
            resolver.activeProfileProductCode = ""
            return null
        }

        val profiles = AppLinkSource.entries
        for (enum in profiles) {
            if (enum.toLowerCaseName() == profileCode) return enum
        }
        return null
    }
}
