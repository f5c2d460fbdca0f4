/*
 * Builds the core graph's repositories. Each provider constructs a new object on every call from
 * the database DAOs, the preferences service or the session services it is given, and keeps
 * nothing between calls. ActiveProfileResolver is built first and then feeds ProfileSyncManager.
 */
package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase

/**
 * The core graph's module of data sources: repositories over the core database and over the
 * shared preferences (CoreComponentFactory's factories taking a DataModule call these).
 */
internal class DataModule {

    /**
     * The session store gets only the account JSON DAO, not the whole database.
     */
    fun accountRepository(database: CoreDatabase): SessionStore = SessionStore(database.getAccountJsonDao())

    fun sharedPreferencesRepository(preferencesService: ArchiveService): CoreSharedPreferencesRepository =
        CoreSharedPreferencesRepository(preferencesService)

    fun activeProfileRepository(
        sharedPreferencesRepository: CoreSharedPreferencesRepository,
        authenticationService: SessionProvider2,
    ): ActiveProfileResolver = ActiveProfileResolver(sharedPreferencesRepository, authenticationService)

    /**
     * The refresh service and the three DAOs are passed by position, so their order here must
     * follow ProfileSyncManager's constructor.
     */
    fun accountProfilesRepository(
        activeProfileRepository: ActiveProfileResolver,
        authenticationService: SessionProvider2,
        database: CoreDatabase,
        refreshService: SessionTokenProvider,
    ): ProfileSyncManager = ProfileSyncManager(
        activeProfileRepository,
        authenticationService,
        refreshService,
        database.getAccountSettingsDao(),
        database.getProfileSwitchDao(),
        database.getProfileIconWidgetDao(),
    )

    /** The app settings (day/night mode) live in the core shared preferences file. */
    fun settingsPreferences(preferencesService: ArchiveService): SettingsPreferences =
        SettingsPreferences(requireNotNull(preferencesService.getSharedPreferences("core_shared_preferences")))

    /**
     * Combines the badge count DAO with the token refresh service.
     */
    fun badgeCountRepository(database: CoreDatabase, refreshService: SessionTokenProvider): BadgeCountViewModel =
        BadgeCountViewModel(database.getBadgeCountDao(), refreshService)

    fun pluginAvailabilityRepository(preferencesService: ArchiveService): PreferencesHolder2 =
        PreferencesHolder2(preferencesService)

    fun appDataRepository(): AppDataLoader = AppDataLoader()

    /**
     * The flag store reads the same SharedPreferences instance the core repository holds, rather
     * than opening its own file.
     */
    fun featureToggleRepository(
        coreRuntimeService: DeviceEnvironment,
        sharedPreferencesRepository: CoreSharedPreferencesRepository,
    ): FeatureFlagStore = FeatureFlagStore(coreRuntimeService, sharedPreferencesRepository.sharedPreferences)

    fun pluginSharedPreferencesRepository(preferencesService: ArchiveService): PluginSharedPreferencesRepository =
        PluginSharedPreferencesRepository(preferencesService)

    /**
     * Needs no inputs from the graph.
     */
    fun environmentManager(): PortalEnvironmentManager = PortalEnvironmentManager()
}
