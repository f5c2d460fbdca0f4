@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
// The lessons profile overview response (ProfileResponse2 prints itself as ProfileResponse).
import unnamed.ProfileResponse2 as ProfileResponse

/**
 * Every call runs on Dispatchers.IO and returns exceptions as Result.failure instead of throwing
 * them to the caller.
 */
class ProfileRepository(
    internal val profileOverviewDao: ProfileRequestHandler,
    private val remoteConfigService: RemoteConfigManager,
    internal val sharedPreferencesRepository: LessonsPreferenceStore
) {

    /**
     * combinedProfile matches store entries against this id, so it re-emits when either the store
     * or this id changes.
     */
    internal val profileState = MutableStateFlow<String?>(null)
    private var profiles: Flow<List<ProfileOverviewLocal>>? = null
    internal val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()
    private var sharedJob: Job? = null

    // Parses the stored JSON of the entry matching the current profile id; null when missing or invalid
    val combinedProfile = combine(
        profileOverviewDao.getStore(),
        profileState
    ) { list, profileId ->
        list.find { it?.profileId == profileId }?.jsonResponse?.let { json ->
            runCatching {
                // A missing entry, empty JSON or a decode or mapping exception all give null
                // rather than ending the combined flow.
                val dto = JsonCodec.json.decodeFromString(
                    ProfileResponse.serializer(),
                    json
                )
                ProfileMapper.toProfileSnapshot(dto)
            }.getOrNull()
        }
    }
    suspend fun updateProfile(
        profileId: String,
        profileResponse: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            profileOverviewDao.upsert(profileId, profileResponse)
        }
    }

    suspend fun updateItems(
        profileId: String,
        profileResponse: List<ProfileWithIntentLocal>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            profileOverviewDao.updateItems(profileId, profileResponse)
        }
    }

    suspend fun saveValue(key: String, selected: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            sharedPreferencesRepository.setGermanLevelValue(key,selected)
        }
    }

    suspend fun deleteProfile(profileId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            profileOverviewDao.deleteById(profileId)
        }
    }
    suspend fun removeProfile(profileId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            profileOverviewDao.deleteById(profileId)
        }
    }
    suspend fun loadProfile(
        profileId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            createLessonsService(this@ProfileRepository).loadProfile(profileId)
        }
    }
    suspend fun refreshProfile(
        profileOverViewRequest: String?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            loadOverviewState(profileOverViewRequest).getOrThrow(); Unit
        }
    }
    suspend fun fetchOverview(
        profileId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            loadOverviewState(profileId).getOrThrow(); Unit
        }
    }

    /**
     * The unseen-reviews check's call (checkProfileOffer): marks the profile's reviews read ([MarkReviewsReadAction]) and
     * then loads its overview anew ([fetchOverview]), whose header no longer carries the unseen reviews' hint.
     */
    suspend fun fetch(profileId: String): Result<Unit> =
        withContext(Dispatchers.IO) { MarkReviewsReadAction(this@ProfileRepository, profileId).invoke(this) }
            .mapCatching { fetchOverview(profileId).getOrThrow() }

    /** The sync the lessons plugin starts at prepare ([sync]); cancelled before a new one starts. */
    var syncJob: Job? = null

    /**
     * Loads the profile overview of the stored current profile into the store, as the profile
     * screen's refresh does (an empty stored id counts as none: the default overview).
     */
    suspend fun sync() {
        loadOverviewState(sharedPreferencesRepository.currentProfile.takeIf { it.isNotEmpty() })
    }

    /** [createLessonsService] for this repository, in the member form its callers use. */
    internal fun createLessonsService(): ProfileApi = createLessonsService(this)

    /** The same service under the name MarkReviewsReadAction calls. */
    internal fun getLessonsService(): ProfileApi = createLessonsService(this)

    companion object {
        /**
         * The host comes from the current environment on every call, so an environment switch
         * applies to the next request.
         */
        fun createLessonsService(cs: ProfileRepository): ProfileApi = LessonsPlugin.dependencies().apiFactory.getOrCreate(
            ProfileApi::class.java,
            RetrofitConfiguration(
                host = cs.remoteConfigService.getCurrentEnvironment().baseUrl,
                apiInterceptors = listOf(ErrorResponseInterceptor()),
                responseMatchers = listOf(RateLimitResponseMatcher(), Http422Policy())
            )
        )
    }
}
