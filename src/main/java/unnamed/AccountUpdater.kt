/*
 * Fetches the account from the REST API, stores its JSON form when the response has an id, and
 * maps the response to a CustomerInfo. It then pushes that result into Sentry's user, the shared
 * preferences and the active-profile service before returning it. The caching and mapping run
 * first because every later step reads the mapped result. coreServices resolves the services from
 * the application again on each call and throws if no application is set.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import javax.inject.Provider

/**
 * Loads the account, caches it and syncs Sentry, the stored preferences
 * and the active profile with it.
 */
class AccountUpdater(private val service: SessionStore) {

    suspend fun update(): CustomerInfo {
        val accountApi = coreServices().restService.getByName(
            AccountApi::class.java,
            coreServices().remoteConfigService.config.apiBaseUrl // the REST API base (api_base_url), as the token call
        )
        val account = accountApi.getAccount()

        val json = AppJson.instance().encode(SerializerUtils.nullable(AccountResponse.serializer()), account)

        // The entry is saved only when the response has an id and encodes to non-empty JSON.
        // Otherwise a warning is logged, but only when logging is enabled, and mapping still goes
        // ahead with the same response.
        if (account?.id != null && json.isNotEmpty()) {
            service.saveAccount(LocalAccountEntry(json))
        } else {
            if (CoreLoggingConfig.shouldLog(CoreLoggingConfig.current)) {
                AppLog.warn("Couldn't parse accountResponse")
            }
        }

        val result = AccountMapper.toAccount(account)

        val sendUserEmail = coreServices().sentrySettings.isEmailEnabled()

        // The e-mail address only goes to Sentry when the setting allows it
        if (sendUserEmail) {
            io.sentry.protocol.User().apply {
                id = result.id
                email = result.email
                SentryBridge.setUser(this)
            }
        } else {
            io.sentry.protocol.User().apply {
                id = result.id
                SentryBridge.setUser(this)
            }
        }

        when {
            // The stored email, prefill and activation flag change only for a non-empty email, so
            // an empty one leaves the earlier values in place.
            result.email.isNotEmpty() -> {
                AppServices.Provider.getInstance()
                    .sharedPreferencesRepository
                    .setLoggedInUserEmail(result.email)

                AppServices.Provider.getInstance()
                    .sharedPreferencesRepository
                    .prefillEmail = result.email

                AppServices.Provider.getInstance()
                    .sharedPreferencesRepository
                    .userRepository
                    .accountActivated = result.isActivated
            }

            else -> if (CoreLoggingConfig.shouldLog(CoreLoggingConfig.current)) {
                AppLog.info("[AccountService] Failed to update service provider email and activation. New email is empty...")
            }
        }

        val profiles = result.profiles
        // The first profile of the account picks the profile to activate
        val profile = FeatureArea.entries.firstOrNull { it.profileKey() == (profiles.firstOrNull() ?: "") }
            ?: FeatureArea.None

        val activeProfileKey = coreServices().activeProfileService.state?.profileKey()

        // The profile switches only when none is active or the active key is not in the account's
        // list. With profiles a and b, an active b is kept, while an active c switches to the
        // entry matching a and flags multiple profiles. When no entry matches, None is used.
        if (activeProfileKey == null || activeProfileKey !in profiles) {
            val hasMultipleProfiles = profiles.size > 1

            coreServices().activeProfileService.updateState(profile, hasMultipleProfiles)
        }

        if (CoreLoggingConfig.shouldLog(CoreLoggingConfig.current)) {
            AppLog.info("[AccountService] update completed")
        }

        return result
    }

    /**
     * Throws if the application is null or does not implement CoreServicesProvider.
     */
    private fun coreServices() =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services
}
