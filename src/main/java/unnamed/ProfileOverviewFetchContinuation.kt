package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
// The lessons profile overview response (ProfileResponse2 prints itself as ProfileResponse).
import unnamed.ProfileResponse2 as ProfileResponse

internal suspend fun ProfileRepository.loadOverviewState(slug: String?): Result<ProfileSnapshot?> {
    profileState.value = slug
    loadingState.value = true
    val result = try {
        val overview = if (slug == null) {
            createLessonsService().getOverview()
        } else {
            createLessonsService().getOverviewForProfile(slug)
        }
        val snapshot = overview?.toProfileSnapshot()

        // Caching happens only when conversion yields a snapshot. Otherwise success(null) is
        // returned and nothing is saved.
        if (overview != null && snapshot != null) {
            val overviewJson = Json.encodeToString(ProfileResponse.serializer(), overview)
            profileOverviewDao.save(ProfileOverviewLocal(snapshot.activeProfileId, overviewJson))
            profileState.emit(snapshot.activeProfileId)
        }

        Result.success(snapshot)
    } catch (e: CancellationException) {
        // cancellation is propagated, not reported as a failure
        loadingState.value = false
        throw e
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
    result.onFailure { throwable ->
        if (!throwable.isRetryable() && LoggingConfig.enabled) {
            AppLog.w("[Lessons] Failed fetching profile overview information", throwable)
        }
    }
    // Reached after success or failure, but not after cancellation, which resets loading and
    // rethrows first.
    loadingState.emit(false)
    return result
}
