/*
 * Per-user flags kept in a shared-preferences file whose name includes the user id, so each user
 * id gets its own store. Every delegate is handed preferences() as a reference, with false as its
 * default. preferences() throws if the service returns null for that name.
 */
package unnamed

import android.content.SharedPreferences

class UserRepository(
        val userId: Int,
        val preferencesService: ArchiveService
) {
    var isAccountActivated by settings(default = false, key = "IS_ACCOUNT_ACTIVATED", preferences = ::preferences, true)
    var appRatingHasBeenRequested by settings(default = false, key = "SHOULD_ASK_FOR_APP_RATING", preferences = ::preferences, true)
    var hasAppRatingBeenShown by settings(default = false, key = "HAS_BEEN_ASKED_FOR_APP_RATING", preferences = ::preferences, true)

    // The activation flag under the name the account update writes it by.
    @set:JvmName("updateAccountActivated")
    var accountActivated: Boolean
        get() = isAccountActivated
        set(value) { isAccountActivated = value }

    fun preferences(): SharedPreferences =
        requireNotNull(preferencesService.getSharedPreferences("core_user_repository_$userId"))
}
