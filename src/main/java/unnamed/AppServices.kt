package unnamed

/**
 * Holds every shared service in one constructor so they can be passed around together; it has no
 * behaviour of its own.
 */
class AppServices internal constructor(
    internal val accountService: LoginStep,
    val accountSettingsService: DismissibleItem,
    val activeProfileService: StateStore,
    val appRatingService: DialogFragmentFactory,
    val appSettings: ToggleState,
    val applicationScope: CoroutineScope4,
    val authenticationService: SessionProvider2,
    val bottomBadgeService: StorageBackend,
    val bottomNavigationService: BottomSheetController,
    val coreRuntimeService: DeviceEnvironment,
    val navigationIntentFactoryService: RequestFactory,
    val navigationService: FileStore,
    val networkAvailabilityService: NetworkState2,
    val preferencesService: ArchiveService,
    val profileIconService: ProfileIconService,
    val refreshService: SessionTokenProvider,
    val restService: ServiceFactory,
    val snackbarService: SnackbarService,
    val topNavigationService: CommandProvider,
    val transactionSupportService: FragmentTransactionHelper,
    val urlService: CredentialSource,
    val webViewService: WebNavigationHandler,
) {
    /** The session of the logged-in user, whose access token the plugins' requests carry (fetchToken()). */
    val sessionProvider: SessionProvider2
        get() = authenticationService

    val tokenProvider: SessionProvider2
        get() = authenticationService

    val tokenStore: SessionProvider2
        get() = authenticationService

    /** The account service (a [LoginStep]), under the name the plugins' receivers read the account. */
    val loginStep: LoginStep
        get() = accountService

    companion object {
        /** The core service locator (the application's [AppServices2]). */
        val instance: AppServices2
            @JvmName("instanceValue") get() = AppServices2.Provider2.getInstance()

        fun getInstance(): AppServices2 = instance
    }

    /** The core service locator, as the account update reads it. */
    class Provider {
        companion object {
            fun getInstance(): AppServices2 = AppServices2.Provider2.getInstance()
        }
    }
}
