/*
 * A factory object in which each function builds one component, repository or cache, injecting
 * only the DAOs and sources passed in. Every call runs a constructor, so nothing is kept here and
 * two calls yield two distinct instances; any sharing has to be arranged by the caller. All caches
 * are `RepositoryCache` instances that differ only in the source they wrap. The object is
 * internal, so only this module can reach these factories.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.insights.ProfileRepository
import unnamed.MessengerRepository as MessageRepository
import unnamed.ReviewLoader as ItemCache

internal object ServiceFactories {
    fun createNetworkModule() = CraftsmenNetworkModule()

    fun createSuspendFileRunner() = SuspendFileRunner()

    fun createAppointmentCreator() = AppointmentCreator()

    fun createRequestRunner() = RequestRunner()

    fun createBackgroundTaskRunner() = BackgroundTaskRunner2()

    fun createServiceFactory() = CraftsmenServiceFactory()

    /**
     * The navigation state DAO goes first and the badge config DAO second, matching the
     * constructor's positional order.
     */
    fun createBottomNavigationRepository(bottomNavigationDao: BottomNavigationStateDao, badgeCountDao: BadgeConfigDao): BottomNavigationRepository =
        BottomNavigationRepository(bottomNavigationDao, badgeCountDao)

    fun createChatApiFactory() = ApiServiceFactory2()

    fun createActionRunner() = ActionRunner6()

    /**
     * Each `createCacheFor...` function pairs a new `RepositoryCache` with its own new source
     * object, so no two caches share a source.
     */
    fun createCacheForPreferences() = RepositoryCache(PreferencesCacheSource())

    fun createRequestFactory(db: BottomNavigationDao) = RequestFactory3(db)

    fun createOnboardingStore() = OnboardingStore()

    fun createCacheForArchive() = RepositoryCache(ArchiveCacheSource())

    fun createLocalEnforcementSettings() = LocalEnforcementSettings()

    fun createBackgroundRunner() = BackgroundRunner()

    fun createHappinessRepository() = HappinessRepository()

    fun createCacheForHistory() = RepositoryCache(HistoryCacheSource())

    /**
     * `ItemCache` is an import alias of `ReviewLoader`, so callers must supply a `ReviewLoader`
     * here.
     */
    fun createInboxArchiveRepository(inboxArchivedDao: ItemCache): InboxArchiveRepository = InboxArchiveRepository(inboxArchivedDao)

    fun createInboxCustomerRepository(inboxFilterDao: ItemStore, inboxCustomerDao: AttachmentRepository) =
        InboxCustomerRepository(inboxFilterDao, inboxCustomerDao)

    fun createInboxQuotedRepository(inboxQuotedDao: InboxQuotedDao) = InboxQuotedRepository(inboxQuotedDao)

    /**
     * The four collaborators are passed positionally in this order. The filter DAO type,
     * `ItemStore`, is the same one `createInboxCustomerRepository` takes.
     */
    fun createInboxRequestsRepository(inboxRequestDao: ChatDataSource, inboxFilterDao: ItemStore, inboxSortDao: ConversationApi, dataStoreFactory: InboxDataStoreProvider) =
        InboxRequestsRepository(inboxRequestDao, inboxFilterDao, inboxSortDao, dataStoreFactory)

    fun createInvoiceRepository() = InvoiceRepository()

    fun createCacheForSettings() = RepositoryCache(SettingsCacheSource())

    fun createMarkAsHiredApiFactory() = MarkAsHiredApiFactory()

    fun createCraftsmenService() = CraftsmenService()

    fun createJobRepository() = JobRepository()

    fun createLeadRepository() = LeadRepository()

    /**
     * `MessageRepository` is an import alias, so this builds a `MessengerRepository`.
     */
    fun createMessageRepository() = MessageRepository()

    fun createCacheForDrafts() = RepositoryCache(DraftCacheSource(0))

    /**
     * Unlike most caches here, this source is bound to the database passed in, together with the
     * constant 1.
     */
    fun createCacheForDatabase(db: LocalDatabase) = RepositoryCache(DatabaseCacheSource(db, 1))

    fun createNotificationRepository() = NotificationRepository()

    fun createPaymentRepository() = PaymentRepository()

    /**
     * `ProfileRepository` is the only product here imported from a separate insights package
     * rather than declared in this one.
     */
    fun createProfileRepository() = ProfileRepository()

    fun createProjectRepository() = ProjectRepository()

    fun createReviewRepository() = ReviewRepository()

    /**
     * The draft source and the prefilling source are passed in this order.
     */
    fun createQuoteDraftRepository(quoteDraftDao: QuotingConfig, quotePrefillingDao: QuotingApi) =
        QuoteDraftRepository(quoteDraftDao, quotePrefillingDao)

    fun createCraftsmenApiLoader() = CraftsmenApiLoader()

    fun createCacheForRepository() = RepositoryCache(RepositoryCacheSource())

    fun createTemplateRepository() = TemplateRepository()

    fun createRejectRepository() = RejectRepository()

    fun createRemoteConfigFileProvider() = RemoteConfigFileProvider()

    fun createCraftsmenApi() = CraftsmenApi()

    fun createCacheForDetails() = RepositoryCache(DetailsCacheSource())

    fun createApiClientProvider() = ApiClientProvider()

    fun createCacheForLogin() = RepositoryCache(LoginCacheSource(0))

    fun createAppPreferences() = AppPreferences2()

    fun createDetailsFetcher() = DetailsFetcher()

    fun createCacheForInbox() = RepositoryCache(InboxCacheSource())

    fun createCraftsmenRepository2() = CraftsmenRepository2()

    fun createNameListRepository(db: CraftsmenDao) = NameListRepository(db)

    fun createCacheForQuoted() = RepositoryCache(QuotedCacheSource())

    fun createCraftsmenRequestFactory() = CraftsmenRequestFactory()
}
