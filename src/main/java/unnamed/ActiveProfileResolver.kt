package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class ActiveProfileResolver(
    val sharedPreferencesRepository: CoreSharedPreferencesRepository,
    val authenticationService: SessionProvider2,
) {

    var cachedProfileCode: String? = null

    val profileCodeChanges by lazy { MutableStateFlow("") }

    /**
     * The callback copies each value into profileCodeChanges, which feeds activeProfile.
     */
    var activeProfileProductCode by property("", "ACTIVE_PROFILE_PRODUCT_CODE", { profileCodeChanges.value = it }, true)

    /**
     * This emits again whenever the code or the auth state changes.
     */
    val activeProfile: Flow<AppLinkSource?> by lazy {
        combine(profileCodeChanges, snapshotFlow { authenticationService.getProfile().value }, ActiveProfileLookupLambda(this)::invoke)
    }

    /** [activeProfile] under the name the account settings loader follows the current workspace by. */
    val workspaceFlow: Flow<AppLinkSource?> get() = activeProfile

    /**
     * Returns the entry whose lower-case name equals the code, else null. A cached code stays
     * until the lookup lambda clears it.
     */
    fun findActiveProfile(): AppLinkSource? {
        val profiles = AppLinkSource.entries
        for (enum in profiles) {
            // The stored code only counts while a user is logged in; it is cached on first read.
            val profileCode = if (sharedPreferencesRepository.loggedInUserEmail.isNotBlank()) {
                cachedProfileCode ?: activeProfileProductCode.also { cachedProfileCode = it }
            } else {
                null
            }
            if (enum.toLowerCaseName() == profileCode) return enum
        }
        return null
    }
}
