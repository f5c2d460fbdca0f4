/*
 * Fetches the account profiles from a repository chosen by the current environment's API base URL
 * and stores the results in three DAOs: product entries, the account settings as JSON, and one
 * profile icon row per product code. restartSync cancels the previous sync job and launches a new
 * one on the IO dispatcher, and refreshProfiles restarts and then joins that job. profileIcons
 * reads the icon rows back as a flow filtered by product code. Creating the manager starts three
 * coroutines in its own scope, each given the manager itself.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.map

class ProfileSyncManager(
    internal val activeProfileRepository: ActiveProfileResolver,
    internal val authenticationService: SessionProvider2,
    internal val refreshService: SessionTokenProvider,
    internal val accountSettingsDao: DataSource2,
    internal val productEntryDao: ProfileSwitchDao,
    private val profileIconWidgetDao: ProfileIconWidgetDao
) {

    /**
     * Built on first access by StateHolderFactory and reused afterwards; getStateHolder returns
     * this same instance.
     */
    internal val stateHolder: AccountSettingsState by lazy(StateHolderFactory())

    private val lazyScope = lazy { ScopeFactory.createScope() }

    /**
     * Holds the most recent sync. restartSync cancels it before replacing it, and refreshProfiles
     * joins whatever job it holds after the restart.
     */
    private var syncJob: CoroutineJob? = null
    /**
     * The initializer runs during construction after the properties above it, so syncJob is
     * already null and the DAOs are assigned when the three coroutines are launched.
     */
    private val coroutineScope = CoroutineUtils.createScope().also {
        launchCoroutineDefault(it, block = { ObserveCoroutine(this@ProfileSyncManager)() })
        launchCoroutineDefault(it, IoDispatcher, block = { AboutMyServiceLoader(this@ProfileSyncManager).load(this) })
        launchCoroutineDefault(it, block = { ProfileSyncCoroutine(this@ProfileSyncManager)() })
    }

    /**
     * Clears the stores in this order with no error handling, so a throw from one DAO leaves the
     * later stores untouched.
     */
    internal suspend fun clearLocalData() {
        accountSettingsDao.clear()
        productEntryDao.clear()
        profileIconWidgetDao.deleteAll()
    }

    /**
     * The repository is looked up by the current environment's API base URL on every call. It throws
     * if no application is set.
     */
    private fun resolveRepository(): AccountProfilesRepository {
        val application = requireNotNull(ApplicationHolder.application)
        val serviceFactory = (application as CoreServicesProvider).coreServices().serviceFactory
        val application2 = requireNotNull(ApplicationHolder.application)
        // The base URL is read on each call, so a sync started after an environment change uses
        // the repository for the new URL.
        return serviceFactory.getByName(
            AccountProfilesRepository::class.java,
            (application2 as CoreServicesProvider).coreServices().environmentHolder.currentEnvironment().apiBaseUrl
        )
    }

    /**
     * A profile switch: fetches the account profiles for [productCode] and waits until they are
     * stored; returns the code they were refreshed for.
     */
    suspend fun refreshProfiles(productCode: String): String {
        // restartSync assigns syncJob before it returns, so the join below waits for the job
        // launched here. Cancelling the caller stops only the wait, because the job runs in the
        // manager's own scope.
        restartSync(productCode)
        syncJob?.join()
        return productCode
    }

    fun getStateHolder(): AccountSettingsState {
        return stateHolder
    }

    /**
     * The stored profile icon of [productCode] (by default the current product's, the code the sync
     * stores it under), as it changes; no row, no emission.
     */
    fun profileIcons(productCode: String = currentProductCode()): Flow3<ProfileIcon> =
        ProfileEntryFlow(profileIconWidgetDao.observeAll().map { rows -> rows.firstOrNull { it.productCode == productCode } })

    /** The current product's [profileIcons], under the name the events plugin collects the profile updates by. */
    fun profileUpdates(): Flow3<ProfileIcon> = profileIcons()

    private fun currentProductCode(): String {
        val application = requireNotNull(ApplicationHolder.application)
        val productType = (application as CoreServicesProvider).coreServices().productTypeHolder.currentProductType()
        // Falls back to FeatureArea.None just as the sync does when it stores the icon, so with no
        // product type the default lookup still finds the stored row.
        return productType?.let { ProfileNames.toLowerCaseName(it) } ?: ProfileNames.toLowerCaseName(FeatureArea.None)
    }

    /**
     * Cancels a running sync and fetches the account profiles again, for [productCode] when one is
     * given (a profile switch), else for the current product type.
     */
    fun restartSync(productCode: String? = null) {

        // Cancel current sync job
        syncJob?.let { JobCancellation.cancel(it) }

        // The product type is read inside the job when it runs, not when restartSync is called.
        syncJob = coroutineScope.launchCoroutineDefault(IoDispatcher) {
            val application = requireNotNull(ApplicationHolder.application)
            // This value also picks the product code the icon row is stored under, even when
            // productCode is passed. For example, a switch to "x" while the type is null stores
            // the icon under None's name.
            val productType = (application as CoreServicesProvider).coreServices().productTypeHolder.currentProductType()
            // Only the first four product types are sent as product code
            val requestedProductCode = productCode ?:
                if (productType != null && productType.ordinal in 0..3) ProfileNames.toLowerCaseName(productType) else null

            // Cancellation from restartSync is rethrown so the cancelled job stops instead of
            // being recorded as a failure; on the JVM, kotlinx.coroutines uses this same exception
            // type. Any other throwable becomes a failed Result.
            val result = try {
                Result.success(resolveRepository().fetch(requestedProductCode))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val error = result.exceptionOrNull()
            // Only non-retryable errors are logged, but either kind then ends the job below and
            // leaves every store as it was.
            if (error != null && !error.isRetryable && LogChannel.isEnabled(LogChannel.CORE)) {
                Logger.logErrorWithThrowable("Failed fetching Account Profiles", error)
            }
            if (result.isFailure) {
                return@launchCoroutineDefault
            }
            val response = result.getOrNull()
            // A successful fetch with no body also leaves all stores as they were.
            if (response == null) {
                if (LogChannel.isEnabled(LogChannel.CORE)) {
                    Logger.log("Received empty Account Profiles response")
                }
                return@launchCoroutineDefault
            }

            val entries = response.productEntries
            // A null or empty list skips the insert and keeps the stored entries. The index counts
            // entries after nulls are removed but before invalid ones are dropped, so [A, invalid,
            // C] gives orders 0 and 2. A missing key becomes an empty product code.
            val productEntries = if (entries != null && entries.isNotEmpty()) {
                entries.filterNotNull().mapIndexedNotNull { index, entry ->
                    val url = entry.url
                    val title = entry.title
                    if (!url.isNullOrEmpty() && !title.isNullOrEmpty()) {
                        ProductEntryLocal(order = index, productCode = entry.key ?: "", title = title, description = entry.subtitle, url = url)
                    } else {
                        val details = entry.toString()
                        if (LogChannel.isEnabled(LogChannel.CORE)) {
                            Logger.logWithDetails(
                                "received invalid product entry item where either no title or no url is provided",
                                details
                            )
                        }
                        null
                    }
                }
            } else null
            // If every entry is invalid, an empty list is still passed to insertAll.
            if (productEntries != null) {
                productEntryDao.insertAll(productEntries)
            }

            val settings = response.settings
            val accountSettings = if (settings == null) {
                null
            } else {
                // Info is kept only when both title and text pass StringChecks.hasText; otherwise
                // the content has no info.
                val info = if (StringChecks.hasText(settings.infoTitle) && StringChecks.hasText(settings.infoText)) {
                    AccountSettingsInfo(settings.infoTitle, settings.infoText)
                } else null
                // Items follow the same validity rule and index scheme as product entries. A null
                // showBadge counts as false, and a missing list becomes empty.
                val items = settings.items?.filterNotNull()?.mapIndexedNotNull { index, item ->
                    val title = item.title
                    val url = item.url
                    if (!title.isNullOrEmpty() && !url.isNullOrEmpty()) {
                        AccountSettingsItem(index, item.showBadge == true, item.badgeCount, title, item.subtitle, item.icon, url)
                    } else {
                        val details = item.toString()
                        if (LogChannel.isEnabled(LogChannel.CORE)) {
                            Logger.logWithDetails(
                                "received invalid Settings item where either no title or no url is provided",
                                details
                            )
                        }
                        null
                    }
                }
                AccountSettingsContent(settings.title, info, items ?: emptyList())
            }

            // The nullable serializer means a response without settings is encoded as well. If
            // encoding throws, nothing is written. Every sync writes under id 1.
            val json = runCatching {
                JsonProvider.instance().encode(Serializers.nullable(AccountSettingsContent.serializer()), accountSettings)
            }.getOrNull()
            if (json != null) {
                accountSettingsDao.insert(AccountSettingsEntity(1, json))
            }

            val productCode = productType?.let { ProfileNames.toLowerCaseName(it) }
                ?: ProfileNames.toLowerCaseName(FeatureArea.None)
            val imageUrl = response.profileImageUrl
            // A null image URL stores nothing, so the previous icon row for this code stays. An
            // empty string is not null and is stored.
            val widgetState = if (imageUrl == null) {
                val message = "received invalid profile image url for fork $productCode"
                if (LogChannel.isEnabled(LogChannel.CORE)) {
                    Logger.log(message)
                }
                null
            } else {
                // A null showBadge is stored as false, and the badge count is copied as it is.
                ProfileIconWidgetLocal(productCode, imageUrl, response.showBadge == true, response.badgeCount)
            }
            if (widgetState != null) {
                profileIconWidgetDao.upsert(widgetState)
            }
        }
    }
}
