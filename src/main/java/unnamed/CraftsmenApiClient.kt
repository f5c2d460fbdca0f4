package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The review overview's repository, one per user (kept by a RepositoryCache): [state] holds the
 * loaded ratings and summary, beside the banner the same response carries.
 */
class CraftsmenApiClient : ResettableState<ReviewOverview> {

    /** The last loaded review overview; null until the first load. */
    override val state: MutableValue2<ReviewOverview?> = Sentinel.wrap(null)

    override fun clear() {
        state.value = null
    }

    /**
     * Loads the review overview into [state] (CraftsmenDataLoader2) on the IO dispatcher and returns
     * the banner the response carries, or null.
     */
    suspend fun requestBanner(): BannerData? =
        withContext(Dispatchers.IO) { CraftsmenDataLoader2(this@CraftsmenApiClient).load() }

    /**
     * Saves the dismissal of the banner [sessionToken] (RunCatchingSuspend2's banner settings
     * update); a failure is thrown to the caller.
     */
    suspend fun fetchProfile(sessionToken: String) {
        RunCatchingSuspend2(sessionToken, this).invoke().getOrThrow()
    }

    companion object {
        /** The profile settings API the banner settings are saved through (as CraftsmenViewModel's). */
        fun createClient(owner: CraftsmenApiClient): ProfileSettingsApi2 =
            CraftsmenViewModel.createApi(CraftsmenViewModel())
    }
}
