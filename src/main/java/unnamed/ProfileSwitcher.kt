/*
 * Store for the active profile that reads through to the repository and writes a new profile code
 * into it. A switch is skipped when the lowercased code already matches the active one. If asked,
 * it first refreshes the account profiles and shows a snackbar action. The observable flow is
 * built once, lazily, from this instance.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class ProfileSwitcher(
    internal val repository: ActiveProfileResolver,
    private val accountProfilesRepository: ProfileSyncManager

): StateStore {
    override val state: AppLinkSource? get() = repository.findActiveProfile()


    override suspend fun updateState(state: FeatureArea, refreshProfiles: Boolean) {
        val newProfileCode = state.toLowerCaseName()
        val oldProfileCode = repository.findActiveProfile()?.toLowerCaseName()
        // Also returns early when both codes are null, that is, no profile is active and the new
        // state gives no code.
        if (newProfileCode == oldProfileCode) return

        if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.HomeLogging)) {
            Logger2.logDebug("switching to Profile " + state.name)
        }

        // Runs before the new code is written, so the active-profile check at this point still
        // sees the repository's previous values.
        if (refreshProfiles && ColorAndTextUtils.isNotEmpty(state.profileKey) && repository.findActiveProfile() != null) {
            val newProfileCodeLowerCased = state.toLowerCaseName()
            val refreshedProfileCode = accountProfilesRepository.refreshProfiles(newProfileCodeLowerCased)
            SnackbarHook.showWithBlock(ProfileSwitchAction(state, refreshedProfileCode))
        }

        val profileCode = state.toLowerCaseName()
        repository.cachedProfileCode = profileCode
        // A null code is stored as an empty string here but kept as null in cachedProfileCode.
        repository.activeProfileProductCode = profileCode ?: ""
    }

    /**
     * The provider is invoked once on first access; observeState returns that same flow on every
     * call.
     */
    private val profilesFlow by lazy(ProfilesFlowProvider(this))
    override fun observeState() = profilesFlow
}
